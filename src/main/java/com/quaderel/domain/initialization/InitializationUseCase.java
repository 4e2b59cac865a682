package com.quaderel.domain.initialization;

import base.UseCase;

import com.quaderel.data.rest.RestDomainRepositoryImpl;

import ft.d_2;
import ft.h_2;

import io.reactivex.internal.operators.single.c_2;

import kotlin.jvm.internal.Intrinsics;

import mappers.FunctionWrapper;

import restdomain.RestDomainRepository;

import rs.r;

import schedulers.SchedulersFacade;

/**
 * Runs the repository initialization at most once per instance, guarded by the initialized flag.
 */
public final class InitializationUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;

    public boolean initialized;

    public InitializationUseCase(
            SchedulersFacade schedulers,
            RestDomainRepository restDomainRepository
    ) {
        super(
                ts.c_2.a(),
                SchedulersFacade.getMainThread(),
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

    public r execute() {
        // Once initialized is true, execute returns h_2.a and never calls the repository again, so
        // a new chain is built only while the flag is false.
        if (initialized) {
            return h_2.a;
        }

        // The cast means any RestDomainRepository other than RestDomainRepositoryImpl fails here
        // with a ClassCastException.
        final c_2 initializeUseCase = ((RestDomainRepositoryImpl) this
                .restDomainRepository)
                .initialize();

        // The three steps wrap the initialize result in order: execute$1 runs first and execute$3
        // last. Each step receives this use case.
        r usecaseChain = applySchedulers(
                new d_2(
                        new d_2(
                                new d_2(
                                        initializeUseCase,
                                        new FunctionWrapper(3, new InitializationUseCase$execute$1(this)),
                                        2
                                ),
                                new FunctionWrapper(4, new InitializationUseCase$execute$2(this)),
                                3
                        ),
                        new FunctionWrapper(5, new InitializationUseCase$execute$3(this)),
                        1
                )
        );

        return usecaseChain;
    }

}
