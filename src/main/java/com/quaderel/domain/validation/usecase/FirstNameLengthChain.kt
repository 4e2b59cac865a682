package com.quaderel.domain.validation.usecase

//region Lambdas
internal object FirstNameLengthChain : (String) -> Any {
    /**
     * Trim comes first, so "  " yields FirstNameEmpty rather than FirstNameValid.
     */
    override fun invoke(firstName: String): Any {
        // trims the input, then maps it to a validation result
        return et.g_2(
            et.g_2(rs.i_2.r(firstName), FirstNameTrim, 2),
            FirstNameLengthCheck,
            2
        )
    }
}
//endregion
