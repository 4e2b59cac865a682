package com.quaderel.domain.validation.usecase

//region Lambdas
internal object NotEmptyTextChain : (String) -> Any {
    override fun invoke(text: String): Any {
        // No separate trim step; NotEmptyTextCheck trims internally before testing.
        return et.g_2(rs.i_2.r(text), NotEmptyTextCheck, 2)
    }
}
//endregion
