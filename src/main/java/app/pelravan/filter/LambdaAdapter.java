/*
 * Adapts one Kotlin Function1 to both the RxJava Consumer and the RxJava Function interfaces.
 * accept passes the emitted value to the function and discards the result. apply returns the
 * function's result cast to a type picked by the case index: Boolean, List, ComponentDomainModel,
 * CheckInUserData, UserDomainModel, ResultModel or EventBadgeConfig. Indices 2, 8, 10, 12, 16, 18,
 * 20, 22 and 24 have explicit accept branches. The other listed indices have apply branches.
 */
package app.pelravan.filter;

import badge.EventBadgeConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import checkin.CheckInUserData;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import results.ResultModel;

/**
 * Passes values to a function; the case index selects the type its result is cast to.
 */
public final class LambdaAdapter implements Consumer, Function {
    /**
     * Decides the cast in apply. In accept, every branch does the same thing.
     */
    public final int caseIndex;
    /**
     * The wrapped function. It receives each value unchanged, and it is checked for null on every
     * call rather than in the constructor.
     */
    public final Function1 listener;

    public LambdaAdapter(int caseIndex, Function1 answerClickListener) {
        this.caseIndex = caseIndex;
        this.listener = answerClickListener;
    }

    @Override
    public final void accept(Object obj) {
        // All accept branches, the default included, run the same null check and call, so the
        // index does not change what accept does.
        Function1 listener = this.listener;
        switch (this.caseIndex) {
            case 2:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 listener = this.listener;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (Boolean) listener.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (Boolean) listener.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (ComponentDomainModel) listener.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (CheckInUserData) listener.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (UserDomainModel) listener.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (UserDomainModel) listener.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (List) listener.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (ResultModel) listener.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (CheckInUserData) listener.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (UserDomainModel) listener.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (UserDomainModel) listener.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (Boolean) listener.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                // Indices 26 and 27 both cast to EventBadgeConfig.
                return (EventBadgeConfig) listener.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (EventBadgeConfig) listener.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                return (Boolean) listener.invoke(obj);
        }
    }
}
