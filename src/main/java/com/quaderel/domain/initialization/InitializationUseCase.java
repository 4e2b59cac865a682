/*
 * Starts an initialization through the REST layer and returns it as a Single. The repository must
 * be a RestApiManager, because execute casts it and calls its initialize method. That Single gets
 * subscribe, success and error callbacks, each holding this use case, and then goes through the
 * base class's applySchedulers.
 */
package com.quaderel.domain.initialization;

import usecase.UseCase;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnError;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import kotlin.jvm.internal.Intrinsics;

import mappers.FunctionWrapper;

import rest.RestDomainRepository;

import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

import schedulers.SchedulersFacade;

public final class InitializationUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;

    /**
     * Checked first by execute; while it is true, execute starts no new initialization.
     */
    public boolean initialized;

    public InitializationUseCase(
            SchedulersFacade schedulers,
            RestDomainRepository restDomainRepository
    ) {
        // The schedulers argument is only null-checked below and never stored; the base class
        // receives its schedulers directly.
        super(
                ts.c_2.a(),
                SchedulersFacade.mainThread(),
                3
        );
        Intrinsics.checkNotNullParameter(
                schedulers,
                "schedulers"
        );
        Intrinsics.checkNotNullParameter(
                restDomainRepository,
                "_restDomainRepository"
        );
        this.restDomainRepository = restDomainRepository;
    }

    public Single execute() {
        if (initialized) {
            // Single.never emits nothing and never terminates, so a subscriber that arrives after
            // initialization sees neither a success nor an error.
            return Single.never();
        }

        final Single initializeUseCase = ((RestApiManager) this
                .restDomainRepository)
                .initialize();

        // The callbacks wrap from the inside out: subscribe, then success, then error. So the
        // error callback also sees an exception thrown by either inner callback.
        Single usecaseChain = applySchedulers(
                new SingleDoOnError(
                        new SingleDoOnSuccess(
                                new SingleDoOnSubscribe(
                                        initializeUseCase,
                                        new FunctionWrapper(3, new InitializationUseCase$execute$1(this))
                                ),
                                new FunctionWrapper(4, new InitializationUseCase$execute$2(this))
                        ),
                        new FunctionWrapper(5, new InitializationUseCase$execute$3(this))
                )
        );

        return usecaseChain;
    }

}
