/*
 * Strips leading and trailing whitespace; toString on the trimmed String returns it as is.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener

object CountryValidationUseCaseTrimLambda : AnswerClickListener<String, String> {
    override fun invoke(it: String): String {
        return it.trim().toString()
    }
}
