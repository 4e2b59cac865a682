package xo

/**
 * The outcome of checking the country or a tag typed into the profile editor. text is the accepted
 * tag, the one country that the input starts (CountrySuggestion), or the longest prefix of the input
 * that still matches something (InvalidCountry, InvalidTag).
 */
sealed class ValidationResult

object ValidCountry : ValidationResult()
data class CountrySuggestion(@JvmField val text: String) : ValidationResult()
data class InvalidCountry(@JvmField val text: String) : ValidationResult()
data class ValidTag(@JvmField val text: String) : ValidationResult()
data class InvalidTag(@JvmField val text: String) : ValidationResult()
