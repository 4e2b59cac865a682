/*
 * A ConstraintLayout that shows a title above a star rating bar and turns the chosen star count
 * into a RatingResponse. getResponse reads the bar's rating, and for 1 to 5 stars picks one option
 * from the state's options after sorting them with SessionFilter(3). Any other rating, or a null
 * state, gives null. setupUniversal sets the title and attaches StarsRatingChangeListener, and
 * state must be assigned before getResponse can return anything.
 */
package com.quaderel.app.ui.widget.rating.stars

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.response.ResponseHolder
import app.ui.rating.StarsRatingChangeListener
import com.quaderel.wire.R
import ratingdomain.RatingResponse
import ratings.RatingState
import sorting.SessionFilter
import kotlinx.android.synthetic.main.layout_stars_rating_view.view.*
import io.reactivex.subjects.BehaviorSubject

class StarsRatingView : ConstraintLayout, ResponseHolder<RatingResponse> {

    /**
     * Stays -1 until a caller assigns it; getResponse copies it into the response as is.
     */
    var ratingId: Int = -1
    @JvmField var state: RatingState? = null

    /**
     * Starts at 0, and a BehaviorSubject hands its latest value to each new subscriber.
     */
    @JvmField var ratingObservable = BehaviorSubject.createDefault(0)

    constructor (context: Context) : super(context) {
        inflate(getContext(), R.layout.layout_stars_rating_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(getContext(), R.layout.layout_stars_rating_view, this)
    }

    fun getRating(): Int = stars_rating_simple_rating_bar.rating.toInt()
    fun findCachedViewById(id: Int): android.view.View? = findViewById(id)

    override fun getResponse(): RatingResponse? {

        val rating = stars_rating_simple_rating_bar.rating.toInt()

        // The rating is truncated first, so 3.7 stars becomes 3 and picks index 2 of the sorted
        // options; 0 stars returns null.
        if (rating in 1..5) {
            val index = rating - 1
            // state.options must be non-null and hold at least rating entries after sorting, or
            // this throws.
            state?.let {
                return RatingResponse(
                    -1,
                    it.id,
                    ratingId,
                    null,
                    listOf(it.options!!.sortedWith(SessionFilter(3))[index].id)
                )
            }
        }

        return null
    }

    fun setRating(rating: Float) {
        stars_rating_simple_rating_bar.rating = rating
    }

    fun setupUniversal(title: String) {
        stars_rating_title_text_view.text = title

        stars_rating_simple_rating_bar.setOnRatingBarChangeListener(
            StarsRatingChangeListener(
                this,
                0
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
