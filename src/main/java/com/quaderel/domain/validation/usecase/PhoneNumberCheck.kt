/*
 * Trims a phone number and classifies it, testing emptiness, then the leading plus, then the
 * length.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object PhoneNumberCheck : (String) -> up.PhoneNumberValidationResult {
    override fun invoke(phone: String): up.PhoneNumberValidationResult {
        val trimmed = phone.trim()

        return when {
            trimmed.isEmpty() -> up.PhoneNumberEmpty
            // Order decides the result: "12345678901" is PhoneNumberMissingPlus even though it is
            // long enough.
            !trimmed.startsWith('+') -> up.PhoneNumberMissingPlus
            // The length includes the plus, so "+1234567890" has 11 characters and is valid.
            trimmed.length < 11 -> up.PhoneNumberTooShort
            else -> up.PhoneNumberValid
        }
    }
}
//endregion
