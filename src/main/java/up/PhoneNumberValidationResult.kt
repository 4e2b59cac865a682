package up

/**
 * The outcome of checking a phone number: it must be given, start with "+" and have at least
 * 11 characters, "+" included.
 */
sealed class PhoneNumberValidationResult

object PhoneNumberValid : PhoneNumberValidationResult()
object PhoneNumberEmpty : PhoneNumberValidationResult()
object PhoneNumberMissingPlus : PhoneNumberValidationResult()
object PhoneNumberTooShort : PhoneNumberValidationResult()
