/*
 * Turns a stream of typed values into validation results for one of two use cases, chosen by
 * classId. Id 0 picks CountryValidationUseCase, and any other value picks TagValidationUseCase.
 * apply flat-maps each emitted value through that use case's verifying lambda.
 */
package com.quaderel.domain.settings.editprofile;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import usertags.FunctionWrapper;

public final class ValidationTransformer implements ObservableTransformer {
    public final int classId;
    /**
     * Must match classId: a CountryValidationUseCase for 0 and a TagValidationUseCase otherwise.
     * Any mismatch makes apply throw ClassCastException.
     */
    public final Object instance;

    public ValidationTransformer(Object object, int i) {
        this.classId = i;
        this.instance = object;
    }

    @Override
    public final Observable apply(Observable observable) {
        switch (classId) {
            default:
                TagValidationUseCase object = (TagValidationUseCase) this.instance;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.flatMap(new FunctionWrapper(9, new TagValidationUseCaseVerifyLambda(object)));
            case 0:
                CountryValidationUseCase object2 = (CountryValidationUseCase) this.instance;
                Intrinsics.checkNotNullParameter(object2, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.flatMap(new FunctionWrapper(6, new CountryValidationUseCaseVerifyLambda(object2)));
        }
    }
}
