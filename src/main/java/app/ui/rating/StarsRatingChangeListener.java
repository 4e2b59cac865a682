/*
 * Reacts to rating bar changes on a StarsRatingView by pushing the whole-star value into the
 * view's ratingObservable. Kind 0 does only that. Any other kind also shows the description of the
 * matching rating option in stars_rating_description_text_view, or clears that text when no
 * description is found.
 */
package app.ui.rating;

import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.ui.widget.rating.stars.StarsRatingView;
import com.quaderel.wire.R;

import sorting.SessionFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import ratings.RatingOption;
import ratings.RatingState;

public final class StarsRatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {
    public final int kind;
    public final StarsRatingView ratingView;

    public StarsRatingChangeListener(StarsRatingView starsRatingView, int kind) {
        this.kind = kind;
        this.ratingView = starsRatingView;
    }

    public final void onRatingChanged(SimpleRatingBar bar, float rating, boolean fromUser) {
        final List ratingOptions;
        final List sortedOptions;
        final RatingOption ratingOption;
        final String text;
        Unit done = null;
        switch (this.kind) {
            case 0:
                {
                    int defaultValue = StarsRatingView.DEFAULT_VALUE;
                    // The float rating is truncated toward zero, so 3.5 stars emits 3 and 0.4
                    // emits 0.
                    this.ratingView.ratingObservable.onNext(Integer.valueOf((int) rating));
                    break;
                }
            default:
                {
                    final StarsRatingView starsRatingView = this.ratingView;
                    int defaultValue = StarsRatingView.DEFAULT_VALUE;
                    starsRatingView.ratingObservable.onNext(Integer.valueOf((int) rating));
                    // Only ratings from 1 to 5 map to a description
                    Float selected = rating;
                    int stars = (int) selected.floatValue();
                    // Only whole-star values from 1 to 5 look up a description; 0 and values of 6
                    // or more go straight to clearing the text.
                    if (1 > stars || stars >= 6) {
                        selected = null;
                    }
                    if (selected != null) {
                        // Zero-based position in the sorted options: 3 stars reads the third
                        // option after sorting with SessionFilter(5).
                        int optionIndex = ((int) selected.floatValue()) - 1;
                        final RatingState ratingState = starsRatingView.state;
                        // A null anywhere along this chain (state, options, selected option or
                        // description) leaves done null. The get call throws
                        // IndexOutOfBoundsException when there are fewer options than the star
                        // count.
                        if (ratingState != null && (ratingOptions = ratingState.options) != null
                                && (sortedOptions = CollectionsKt.sortedWith(ratingOptions, new SessionFilter(5))) != null
                                && (ratingOption = (RatingOption) sortedOptions.get(optionIndex)) != null
                                && (text = ratingOption.description) != null) {
                            ((TextView) starsRatingView.findCachedViewById(R.id.stars_rating_description_text_view)).setText(text);
                            done = Unit.INSTANCE;
                        }
                    }
                    // done stays null unless a description was set, so every failed lookup clears
                    // earlier text instead of leaving a stale description.
                    if (done == null) {
                        ((TextView) starsRatingView.findCachedViewById(R.id.stars_rating_description_text_view)).setText(null);
                    }
                    break;
                }
        }
    }
}
