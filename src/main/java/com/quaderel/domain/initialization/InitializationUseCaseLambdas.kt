package com.quaderel.domain.initialization

import io.reactivex.disposables.Disposable

// The three steps of InitializationUseCase.execute, under the names it uses: the flag is raised
// when the request starts (so a second execute does not ask again), kept on success, and lowered
// on failure, so that the next execute tries again.

class `InitializationUseCase$execute$1`(
    private val useCase: InitializationUseCase
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        useCase.initialized = true
    }
}

class `InitializationUseCase$execute$2`(
    private val useCase: InitializationUseCase
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        useCase.initialized = true
    }
}

class `InitializationUseCase$execute$3`(
    private val useCase: InitializationUseCase
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        useCase.initialized = false
    }
}
