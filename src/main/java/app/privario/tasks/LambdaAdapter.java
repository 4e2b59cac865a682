/*
 * Bridges a Kotlin Function1 to RxJava's Consumer and Function interfaces, so one lambda can be
 * plugged into either kind of operator. The index given at construction picks a switch branch. In
 * accept every branch just invokes the function and drops its result. In apply the branch fixes
 * the type the result is cast to before it is returned. Both fields are final, so the pairing of
 * index and function never changes after construction.
 */
package app.privario.tasks;

import com.quaderel.domain.user.UserDomainModel;

public final class LambdaAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selects a branch in accept and apply; values outside the listed cases fall to each switch's
     * default, so an unlisted index never throws by itself.
     */
    public final int index;
    /**
     * Wrapped lambda; accept ignores its return value and apply casts it.
     */
    public final kotlin.jvm.functions.Function1 function;

    public LambdaAdapter(int index, kotlin.jvm.functions.Function1 function) {
        super();
        this.index = index;
        this.function = function;
        return;
    }

    @Override
    public final void accept(Object value) {
        // All eight numbered cases and the default run the same invoke call, so the index makes no
        // difference to what accept does.
        switch (this.index) {
            case 0:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 2:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 4:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 6:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 11:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 16:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 18:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            case 22:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
            default:
                wr.g_2.i(this.function, "$tmp0");
                this.function.invoke(value);
                break;
        }
        return;
    }

    @Override
    public final Object apply(Object value) {
        // Each cast is checked at run time: a function whose result does not fit the type for its
        // index makes apply throw ClassCastException, while a null result passes any of these
        // casts.
        switch (this.index) {
            case 1:
                wr.g_2.i(this.function, "$tmp0");
                // Indices 1, 5, 7, 8, 12, 14 and 23 return the result as a Boolean.
                return ((Boolean) this.function.invoke(value));
            case 3:
                wr.g_2.i(this.function, "$tmp0");
                // Indices 3, 9, 10, 13, 15, 17, 20 and 21 return the result as a java.util.List.
                return ((java.util.List) this.function.invoke(value));
            case 5:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 7:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 8:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 9:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 10:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 12:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 13:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 14:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 15:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 17:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 19:
                wr.g_2.i(this.function, "$tmp0");
                // Index 19 expects a SocialMediaNewsMetaDomainModel.
                return ((app.socialmedia.SocialMediaNewsMetaDomainModel) this.function.invoke(value));
            case 20:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 21:
                wr.g_2.i(this.function, "$tmp0");
                return ((java.util.List) this.function.invoke(value));
            case 23:
                wr.g_2.i(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value));
            case 25:
                wr.g_2.i(this.function, "$tmp0");
                // Indices 25 and 26 expect a UserDomainModel.
                return ((UserDomainModel) this.function.invoke(value));
            case 26:
                wr.g_2.i(this.function, "$tmp0");
                return ((UserDomainModel) this.function.invoke(value));
            case 27:
                wr.g_2.i(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
            case 28:
                wr.g_2.i(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
            // Every other index, such as 0, 24 or 29, lands here and is cast to FormSelectedEvent,
            // the same as 27 and 28.
            default:
                wr.g_2.i(this.function, "$tmp0");
                return ((events.FormSelectedEvent) this.function.invoke(value));
        }
    }
}
