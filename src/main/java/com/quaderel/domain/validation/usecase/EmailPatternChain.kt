package com.quaderel.domain.validation.usecase

//region Lambdas
internal class EmailPatternChain(
    private val useCase: EmailValidationUseCase
) : (String) -> Any {
    /**
     * Trim runs before matching, so surrounding spaces alone never make an email invalid.
     */
    override fun invoke(email: String): Any {
        // trims the input, then maps it to a validation result
        return et.g_2(
            et.g_2(rs.i_2.r(email), EmailTrim, 2),
            EmailPatternMatcher(useCase),
            2
        )
    }
}
//endregion
