/*
 * Shows a session's average rating, its review count and a rate button, and sends taps on the
 * arrow, the reviews text, the rating bar and the button text to one optional callback. setRating
 * fills the views while the layout is available. setupUnavailableRating switches it to an
 * explanatory message, drops the callback and makes later setRating calls do nothing.
 * setEventColors tints the button text and the arrow with the event's primary color, and child
 * views are looked up once through findCachedView.
 */
package com.quaderel.app.ui.widget.rating.ratinglayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.invisible
import com.quaderel.app.extension.show
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import ratingdomain.AverageRatingAgenda

class RatingLayout(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    /**
     * Each click listener reads this at tap time, so assigning it later still takes effect, and
     * null makes taps do nothing.
     */
    var onRateSessionClicked: (() -> Unit)? = null
    /**
     * Set by setupUnavailableRating, and nothing here sets it back, so from then on setRating is
     * ignored.
     */
    private var unavailable = false
    private val viewCache = LinkedHashMap<Int, View>()

    init {
        val view = View.inflate(context, R.layout.layout_rating, this)
        view.findViewById<ImageView>(R.id.rating_arrow_button).setOnClickListener { onRateSessionClicked?.invoke() }
        view.findViewById<TextView>(R.id.rating_reviews_text_view).setOnClickListener { onRateSessionClicked?.invoke() }
        view.findViewById<SimpleRatingBar>(R.id.rating_bar).setOnClickListener { onRateSessionClicked?.invoke() }
        view.findViewById<TextView>(R.id.rating_button_text_view).setOnClickListener {
            onRateSessionClicked?.invoke()
        }
    }

    fun setEventColors(eventColors: EventColorsDomainModel) {
        // Color.parseColor throws IllegalArgumentException if the primary color string cannot be
        // parsed.
        val textColor = Color.parseColor(eventColors.primaryColor)
        findCachedView<TextView>(R.id.rating_button_text_view).setTextColor(textColor)
        findCachedView<ImageView>(R.id.rating_arrow_button).setColorFilter(textColor)
    }

    /**
     * Takes a Kotlin function rather than a View.OnClickListener, so it sets the shared tap
     * callback and puts no listener on the layout itself.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        onRateSessionClicked = onClickListener
    }

    fun setRating(averageRatingAgenda: AverageRatingAgenda) {
        if (!unavailable) {
            findCachedView<ImageView>(R.id.rating_arrow_button).show()
            findCachedView<TextView>(R.id.rating_button_text_view).show()
            // A null rating makes the bar invisible rather than hidden, while the arrow, the
            // button text and the review count are still shown.
            averageRatingAgenda.rating?.let {
                findCachedView<SimpleRatingBar>(R.id.rating_bar).run {
                    show()
                    rating = it
                }
            } ?: findCachedView<SimpleRatingBar>(R.id.rating_bar).invisible()
            setReviewsNumber(averageRatingAgenda.reviewsCount)
        }
    }

    /**
     * Not guarded by the unavailable flag, so it still updates the count after
     * setupUnavailableRating; the count fills the string resource's format placeholder.
     */
    fun setReviewsNumber(reviewsCount: Int) {
        findCachedView<TextView>(R.id.rating_reviews_text_view).text =
            resources.getString(R.string.reviews_uppercase).format(reviewsCount)
    }

    fun setupUnavailableRating(rationalizationString: String) {
        unavailable = true
        findCachedView<TextView>(R.id.rating_not_available_yet_text_view).show()
        findCachedView<TextView>(R.id.rating_not_available_yet_text_view).text =
            rationalizationString
        findCachedView<TextView>(R.id.rating_reviews_text_view).hide()
        findCachedView<ImageView>(R.id.rating_arrow_button).hide()
        findCachedView<TextView>(R.id.rating_button_text_view).hide()
        // With the callback cleared, taps do nothing until setOnClickListener or an assignment
        // supplies a new one.
        onRateSessionClicked = null
    }

    // Looks up a child view once and keeps it by its ID
    fun <T : View?> findCachedView(@IdRes id: Int): T {
        // A view that is not found is not cached, so the lookup repeats on later calls and null
        // comes back through the unchecked cast.
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            view?.let { viewCache[id] = it }
        }
        return view as T
    }
}
