/*
 * Pairs the field key with the rating as text, so 4 gives (key, "4"); the result is null without a
 * key.
 */
package com.quaderel.app.ui.event.forms.inputs

class CustomFormStarsRatingLambda(
    private val input: CustomFormStarsInput
) : (Int) -> Pair<String, String>? {

    override fun invoke(rating: Int): Pair<String, String>? =
        input.fieldConfig?.key?.let {
            Pair(it, rating.toString())
        }
}
