package up

/**
 * The outcome of checking one field of the sign-in, registration and credentials forms. The
 * validation use cases emit one result per input; UIMapper turns the failures into the error shown.
 */
sealed class ValidationResult

object EmailValid : ValidationResult()
object EmailEmpty : ValidationResult()
object EmailInvalid : ValidationResult()

object FirstNameValid : ValidationResult()
object FirstNameEmpty : ValidationResult()
object FirstNameInvalid : ValidationResult()

object LastNameValid : ValidationResult()
object LastNameEmpty : ValidationResult()
object LastNameInvalid : ValidationResult()

object PasswordValid : ValidationResult()
object PasswordEmpty : ValidationResult()
object PasswordInvalid : ValidationResult()
object PasswordTooShort : ValidationResult()

object PasswordRepeatEmpty : ValidationResult()
object PasswordRepeatInvalid : ValidationResult()

object PhoneEmpty : ValidationResult()
object PhoneInvalid : ValidationResult()

object GdprChecked : ValidationResult()
object GdprUnchecked : ValidationResult()
