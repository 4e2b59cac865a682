package com.quaderel.domain.validation

import io.reactivex.Observable

/**
 * Combines the latest validity flag of every form field: emits true once all of them are valid
 * (see CredentialsAllValidChecker), false while any is not.
 */
class CredentialsValidationUseCase {

    fun execute(fieldsValid: List<Observable<Boolean>>): Observable<Boolean> =
        Observable.combineLatest(fieldsValid) { CredentialsAllValidChecker(it as Array<Any?>) }
}
