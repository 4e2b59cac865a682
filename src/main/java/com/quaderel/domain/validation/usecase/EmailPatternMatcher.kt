/*
 * Maps an email to EmailValid or EmailInvalid using the pattern held by the use case.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class EmailPatternMatcher(
    private val useCase: EmailValidationUseCase
) : (String) -> up.ValidationResult {
    /**
     * matches() needs the whole string to fit the pattern, not just a part of it.
     */
    override fun invoke(email: String): up.ValidationResult =
        if (useCase.pattern.matcher(email).matches()) {
            up.EmailValid
        } else {
            up.EmailInvalid
        }
}
//endregion
