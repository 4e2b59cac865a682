/*
 * Wraps each emitted average rating in RatingLoaded and sets it on ratingLiveData, replacing any
 * RatingNotLoaded set when the session loaded.
 */
package com.quaderel.app.ui.event.agenda.session

import app.viewmodels.RatingLoaded
import kotlin.jvm.internal.Lambda
import ratingdomain.AverageRatingAgenda

internal class ObserveRatingHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (AverageRatingAgenda) -> Unit {
    override fun invoke(p1: AverageRatingAgenda) {
        viewModel.ratingLiveData.value = RatingLoaded(p1)
    }
}
