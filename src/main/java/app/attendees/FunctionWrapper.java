/*
 * Adapts a single Kotlin Function1 to RxJava's Consumer and Function interfaces so one object can
 * serve as either callback. The type number, fixed at construction, only selects a branch of a
 * switch: in accept every branch makes the same null check on the function and invokes it,
 * discarding the result, while in apply the branch decides which type the result is cast to before
 * it is returned. The function itself is not checked in the constructor, so a null one is only
 * reported on the first accept or apply call.
 */
package app.attendees;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import com.quaderel.app.ui.global.profile.userprofile.UserProfileUIModel.UserLoaded;

/**
 * Both fields are final, so a wrapper's branch and function never change after construction.
 */
public final class FunctionWrapper implements Consumer, Function {
    /**
     * Branch selector; any int is accepted, and values outside the listed cases fall to the
     * default branch of each switch.
     */
    public final int type;
    public final Function1 function;

    /**
     * Stores both arguments as given; no validation happens here.
     */
    public FunctionWrapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        // Every case, including the grouped ones and default, runs the same two steps, so the type
        // has no effect on what accept does; a result returned by the function is ignored.
        switch (this.type) {
            case 0:
                // The "$tmp0" label is the name reported in the exception if the function is null.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Here the type matters: it fixes the cast applied to the function's result, so the
        // wrapper must be built with the type matching what the function returns. For example a
        // wrapper with type 7 whose function returns a List throws ClassCastException at the cast,
        // while a null result passes every cast and is returned as null.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Types 7 and 14 are the only branches that cast to Single; every other type
                // except 19 casts to List.
                return (Single) this.function.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Single) this.function.invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(value);
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Type 19 alone expects a UserLoaded profile model instead of a List.
                return (UserLoaded) this.function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Type 20 and above, and any negative type, end here and are treated as
                // list-producing.
                return (List) this.function.invoke(value);
        }
    }
}
