package com.quaderel.domain.validation.usecase

//region Lambdas
internal object PasswordPatternChain : (String) -> Any {
    /**
     * Length is measured after trimming, so " abcdef " is still too short.
     */
    override fun invoke(password: String): Any {
        // trims the input, then maps it to a validation result
        return et.g_2(
            et.g_2(rs.i_2.r(password), PasswordTrim, 2),
            PasswordLengthCheck,
            2
        )
    }
}
//endregion
