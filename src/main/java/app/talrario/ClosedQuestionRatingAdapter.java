/*
 * Shows a list of QuestionAnswer options as MaterialButtons in a RecyclerView and highlights
 * RatingAnswer entries in the event's colours. The list sits behind a PropertyChangeHandler, is
 * read through getQuestionAnswers with the single PropertyReference as key, and starts empty. Each
 * bind styles one button and attaches a click handler that carries the adapter's Function1 and
 * that row's answer.
 */
package app.talrario;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import answers.QuestionAnswer;
import answers.RatingAnswer;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import androidx.core.content.ContextCompat;

import app.ui.menu.PropertyChangeHandler;

import g.l_2;

import java.util.List;

import kotlin.collections.EmptyList;

import handlers.AnswerClickHandler;

import kotlin.jvm.internal.PropertyReference;

public final class ClosedQuestionRatingAdapter extends
        RecyclerView.Adapter {


    public final PropertyChangeHandler questionAnswersDelegate;

    public final EventColorsDomainModel eventColors;

    public final Function1 onClickListener;

    /**
     * Its only entry is the key that getQuestionAnswers passes to the delegate.
     */
    public final static PropertyReference[] properties =
            new PropertyReference[]{android.support.v4.media.a_2.e(ClosedQuestionRatingAdapter.class,
                    "questionAnswers", "getQuestionAnswers()Ljava/util/List;")};

    public ClosedQuestionRatingAdapter(final EventColorsDomainModel eventColors,
                                       final Function1 onClickListener) {
        super();
        this.eventColors = eventColors;
        this.onClickListener = onClickListener;
        // Starting from the shared EmptyList means getItemCount returns 0 before any list is
        // supplied, rather than failing on null.
        final EmptyList questionAnswers = EmptyList.INSTANCE;
        questionAnswersDelegate = new PropertyChangeHandler(
                28,
                questionAnswers,
                this
        );

    }

    @Override
    public ClosedQuestionRatingViewHolder onCreateViewHolder(final ViewGroup parent,
                                            final int viewType) {
        final View v = l_2.d(parent,
                R.layout.item_closed_question_rating,
                parent,
                false,
                "from(parent.context).inf\u2026on_rating, parent, false)"
        );

        return new ClosedQuestionRatingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                  final int position) {
        ClosedQuestionRatingViewHolder viewHolder = (ClosedQuestionRatingViewHolder) holder;
        QuestionAnswer answer = getQuestionAnswers().get(position);
        // The colour strings are parsed on every bind. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, so eventColors must hold valid colour
        // strings.
        int mainColor = Color.parseColor(eventColors.mainColor);
        int textColor = Color.parseColor(eventColors.textColor);
        MaterialButton button = viewHolder.a.findViewById(R.id.item_closed_question_button);
        button.setText(answer.option.text);
        // Both branches set the background, text colour, typeface and stroke, because a recycled
        // holder keeps the previous row's styling and any property left unset would carry over.
        if (answer instanceof RatingAnswer) {
            int secondaryColor = Color.parseColor(eventColors.accentColor);
            button.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            button.setTextColor(textColor);
            button.setTypeface(null, Typeface.BOLD);
            button.setStrokeColor(ColorStateList.valueOf(mainColor));
        } else {
            int whiteColor = ContextCompat.getColor(button.getContext(), R.color.white_100);
            button.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
            button.setTextColor(ContextCompat.getColor(button.getContext(),
                    R.color.text_secondary
            ));
            button.setTypeface(null, Typeface.NORMAL);
            button.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(),
                    R.color.transparent
            )));
        }
        // A new listener is set on every bind, so a recycled button reports the answer now at this
        // position rather than the one it showed before.
        button.setOnClickListener(new AnswerClickHandler(16, onClickListener, answer));
    }

    /**
     * Unchecked cast: the delegate's value is assumed to be a List of QuestionAnswer.
     */
    public List<QuestionAnswer> getQuestionAnswers() {
        final PropertyReference property = properties[0];
        return (List<QuestionAnswer>)questionAnswersDelegate.getValue(this, property);
    }

    @Override
    public int getItemCount() {
        // Reads the delegate each time, so the count always matches the list that onBindViewHolder
        // indexes into.
        return getQuestionAnswers().size(
        );
    }
}
