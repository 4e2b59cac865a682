/*
 * Classifies a country string against useCase.countries as valid, as a single suggestion, or as
 * invalid with its longest accepted prefix.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import xo.CountrySuggestion
import xo.InvalidCountry
import xo.ValidCountry
import xo.ValidationResult

class CountryValidationUseCaseSuggestLambda(
    private val useCase: CountryValidationUseCase
) : AnswerClickListener<String, ValidationResult> {

    override fun invoke(it: String): ValidationResult {
        var country = it
        // An exact, case-sensitive match returns before any prefix matching runs.
        if (country in useCase.countries) {
            return ValidCountry
        }
        return if (useCase.containsCountry(country)) {
            val possibleCountries = useCase.countries.filter {
                it.startsWith(country, ignoreCase = true)
            }
            // Only a unique case-insensitive prefix match is suggested: with France and Finland
            // listed, an accepted "fr" gives CountrySuggestion("France"), while "f" matches both
            // and gives ValidCountry.
            if (possibleCountries.size == 1) {
                return CountrySuggestion(
                    useCase.countries.firstOrNull {
                        it.startsWith(country, ignoreCase = true)
                    } ?: ""
                )
            } else {
                ValidCountry
            }
        } else {
            // Drops the last character until containsCountry accepts the rest or nothing is left,
            // so the result carries the longest accepted prefix.
            while ((useCase.containsCountry(country).not())
                && (country.isNotEmpty())
            ) {
                country = country.substring(0, country.length - 1)
            }
            InvalidCountry(country)
        }
    }
}
