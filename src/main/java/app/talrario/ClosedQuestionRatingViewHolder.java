/*
 * Wraps one inflated rating-button row view for ClosedQuestionRatingAdapter and adds no state of
 * its own.
 */
package app.talrario;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class ClosedQuestionRatingViewHolder extends d2_2 {


    public final static int VIEW_TYPE_RATING = 0;

    protected ClosedQuestionRatingViewHolder(View itemView) {
        super(itemView);
    }
}
