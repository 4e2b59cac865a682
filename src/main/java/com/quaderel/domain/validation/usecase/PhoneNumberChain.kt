package com.quaderel.domain.validation.usecase

//region Lambdas
internal object PhoneNumberChain : (String) -> Any {
    override fun invoke(phone: String): Any {
        // No trim step here; PhoneNumberCheck trims the input itself.
        return et.g_2(rs.i_2.r(phone), PhoneNumberCheck, 2)
    }
}
//endregion
