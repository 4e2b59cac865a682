package com.quaderel.domain.validation.usecase

//region Lambdas
internal object LastNameLengthChain : (String) -> Any {
    /**
     * Trimming first makes "  " produce LastNameEmpty instead of LastNameValid.
     */
    override fun invoke(lastName: String): Any {
        // trims the input, then maps it to a validation result
        return et.g_2(
            et.g_2(rs.i_2.r(lastName), LastNameTrim, 2),
            LastNameLengthCheck,
            2
        )
    }
}
//endregion
