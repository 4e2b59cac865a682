package app.privario.tasks;

import com.quaderel.domain.user.UserDomainModel;

/**
 * Runs the wrapped function for the variant chosen by index, either as a consumer (accept) or as a
 * mapper (apply).
 */
public final class LambdaAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int index;
    public final kotlin.jvm.functions.Function1 function;

    public LambdaAdapter(int index, kotlin.jvm.functions.Function1 function) {
        super();
        this.index = index;
        this.function = function;
        return;
    }

    @Override
    public final void accept(Object value) {
        // Every branch, default included, does the same two steps, so any index works here. The
        // function's result is discarded.
        switch (this.index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                break;
        }
        return;
    }

    @Override
    public final Object apply(Object value) {
        // The index only picks the cast for the result. If the function returns another type, a
        // ClassCastException is thrown. A null result passes every cast.
        switch (this.index) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((app.socialmedia.SocialMediaNewsMetaDomainModel) this.function.invoke(value));
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((UserDomainModel) this.function.invoke(value));
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((UserDomainModel) this.function.invoke(value));
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
            // Any index without its own case, 24 and the accept-only indexes among them, is cast
            // as FormSelectedEvent.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
        }
    }
}
