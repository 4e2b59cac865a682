/*
 * Builds the stars input's value stream. Each rating emitted by the embedded StarsRatingView is
 * mapped through FilterMapFunction and CustomFormStarsRatingLambda into a field-key/rating pair.
 * That rating view must exist in the input under this id.
 */
package com.quaderel.app.ui.event.forms.inputs

import com.quaderel.app.ui.widget.rating.stars.StarsRatingView
import com.quaderel.wire.R
import functions.FilterMapFunction
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

class CustomFormStarsTextChangesFunction(
    private val input: CustomFormStarsInput
) : () -> Observable<Pair<String, String>> {

    override fun invoke(): Observable<Pair<String, String>> =
        ObservableMap(
            input.findViewById<StarsRatingView>(R.id.layout_custom_form_stars_rating_view)
                .ratingObservable,
            FilterMapFunction(1, CustomFormStarsRatingLambda(input))
        )

}
