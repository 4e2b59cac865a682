package app.navigation.register;

import kotlin.jvm.functions.Function1;


import dashboardmodel.EventListLoaded;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single function so it can serve either as a consumer through accept or as a mapper
 * through apply.
 */
public final class FunctionConsumerAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    // selects which wrapped function this instance stands for
    public final int type;
    public final Function1 function;

    public FunctionConsumerAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // ws.f_2
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
        }
    }

    @Override // ws.d_2
    public final Object apply(Object value) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (String) this.function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (EventListLoaded) this.function.invoke(value);
        }
    }
}
