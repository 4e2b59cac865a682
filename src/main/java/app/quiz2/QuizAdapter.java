/*
 * Binds quiz list rows for a RecyclerView in one of two layouts, picked once per adapter by the
 * QuizAdapterMode ordinal. List diffing uses the shared DIFF_CALLBACK. Each row inflates item_quiz
 * into a QuizViewHolder, and onBindViewHolder fills it from a QuizListItem and attaches
 * QuizClickListener instances that route taps to the QuizHostCallbacks. Mode 0 shows answered
 * counts, a progress bar coloured from eventColors, a lock icon and a submit button. Mode 1 shows
 * only the section, icon and title, and hides the counters.
 */
package app.quiz2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import adapters.DiffCallback;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import androidx.recyclerview.widget.ListAdapter;

import g.l_2;

import quiz.QuizDomainModel;

import quizlist.QuizListItem;

import util.DbQueryUtil;

import wr.g_2;

public final class QuizAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(23);
    public final QuizAdapterMode quizAdapterMode;
    /**
     * May be absent for mode 1, but mode 0 binding requires it. Mode 0 reads primaryColor and
     * textColor as strings for Color.parseColor, which throws IllegalArgumentException on text it
     * cannot parse.
     */
    public final EventColorsDomainModel eventColors;
    public final QuizHostCallbacks hostCallbacks;
    /**
     * Read only in mode 0, where true keeps the lock icon hidden even for quizzes that need login.
     */
    public final boolean locked;

    public QuizAdapter(QuizAdapterMode _quizAdapterMode, EventColorsDomainModel eventColors, QuizHostCallbacks _hostCallbacks, boolean locked) {
        super(DIFF_CALLBACK);
        g_2.i(_quizAdapterMode, "_quizAdapterMode");
        g_2.i(_hostCallbacks, "_hostCallbacks");
        this.quizAdapterMode = _quizAdapterMode;
        this.eventColors = eventColors;
        this.hostCallbacks = _hostCallbacks;
        this.locked = locked;
    }

    @Override // f1.v_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        g_2.i(recyclerView, "parent");
        // Both modes share the item_quiz layout, so the view type argument is ignored.
        return new QuizViewHolder(l_2.d(recyclerView, R.layout.item_quiz, recyclerView, false, "from(parent.context)\n   \u2026item_quiz, parent, false)"));
    }

    @Override // f1.v_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String primaryColor;
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        // Ordinals other than 0 and 1 match no case, so the holder is left exactly as it was last
        // bound.
        int ordinal = this.quizAdapterMode.ordinal();
        QuizHostCallbacks quizHostCallbacks = this.hostCallbacks;
        View view = quizViewHolder.a;
        switch (ordinal) {
            case 0:
                Object item = getItem(position);
                g_2.f(item);
                QuizListItem quizListItem = (QuizListItem) item;
                EventColorsDomainModel primaryColor2 = this.eventColors;
                g_2.f(primaryColor2);
                g_2.i(quizHostCallbacks, "hostCallbacks");
                QuizDomainModel quizDomainModel = quizListItem.quiz;
                // showSection decides whether setupSection fills and shows the header text or
                // hides it.
                boolean showSection = quizListItem.showSection;
                quizViewHolder.setupSection(showSection, quizDomainModel.mode);
                // Replaces the holder's initial -1 with this quiz's id.
                quizViewHolder.quizId = quizDomainModel.id;
                quizViewHolder.setIcon(quizDomainModel.mode);
                ((TextView) view.findViewById(R.id.quiz_item_title_text_view)).setText(quizDomainModel.title);
                ((TextView) view.findViewById(R.id.quiz_item_questions_number_text_view)).setText(" " + quizDomainModel.questionsAnswered + "/" + quizDomainModel.questionsTotalCount);
                RoundCornerProgressBar quiz_item_progress_bar = (RoundCornerProgressBar) view.findViewById(R.id.quiz_item_progress_bar);
                int answered = quizDomainModel.questionsAnswered;
                int total = quizDomainModel.questionsTotalCount;
                primaryColor = primaryColor2.primaryColor;
                // The bar appears only once at least one question is answered. Progress is a float
                // percentage: 3 of 12 answered gives 3 / 12 * 100 = 25.0. Casting to float before
                // dividing avoids integer division, which would give 0 here.
                if (answered > 0) {
                    quiz_item_progress_bar.setProgress((float) answered / total * 100);
                    quiz_item_progress_bar.setProgressColor(Color.parseColor(primaryColor));
                    DbQueryUtil.show(quiz_item_progress_bar);
                } else {
                    g_2.h(quiz_item_progress_bar, "bindUncompleted$lambda$4$lambda$3$lambda$0");
                    DbQueryUtil.hide(quiz_item_progress_bar);
                }
                // Each toggled view is set on both branches, so a recycled holder never keeps the
                // previous quiz's state. The lock icon appears only when the quiz needs login and
                // locked is false.
                if (quizDomainModel.isLoginRequired && !this.locked) {
                    ImageView quiz_item_lock_icon = (ImageView) view.findViewById(R.id.quiz_item_lock_icon);
                    g_2.h(quiz_item_lock_icon, "quiz_item_lock_icon");
                    DbQueryUtil.show(quiz_item_lock_icon);
                } else {
                    ImageView quiz_item_lock_icon2 = (ImageView) view.findViewById(R.id.quiz_item_lock_icon);
                    g_2.h(quiz_item_lock_icon2, "quiz_item_lock_icon");
                    DbQueryUtil.hide(quiz_item_lock_icon2);
                }
                ((ConstraintLayout) view.findViewById(R.id.quiz_item_container)).setOnClickListener(new QuizClickListener(quizHostCallbacks, quizDomainModel, 0));
                // The submit button is styled and wired only for filled quizzes. Its background
                // and ripple take the primary colour, its text takes the event text colour, and a
                // type 1 listener calls onQuizSubmitClicked.
                if (quizDomainModel.isFilled) {
                    MaterialButton quiz_item_submit_button = (MaterialButton) view.findViewById(R.id.quiz_item_submit_button);
                    g_2.h(quiz_item_submit_button, "quiz_item_submit_button");
                    DbQueryUtil.show(quiz_item_submit_button);
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setTextColor(Color.parseColor(primaryColor2.textColor));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setRippleColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                    ((MaterialButton) view.findViewById(R.id.quiz_item_submit_button)).setOnClickListener(new QuizClickListener(quizHostCallbacks, quizDomainModel, 1));
                    break;
                } else {
                    MaterialButton quiz_item_submit_button2 = (MaterialButton) view.findViewById(R.id.quiz_item_submit_button);
                    g_2.h(quiz_item_submit_button2, "quiz_item_submit_button");
                    DbQueryUtil.hide(quiz_item_submit_button2);
                    break;
                }
            case 1:
                Object item2 = getItem(position);
                g_2.f(item2);
                QuizListItem quizListItem2 = (QuizListItem) item2;
                g_2.i(quizHostCallbacks, "hostCallbacks");
                QuizDomainModel quizDomainModel2 = quizListItem2.quiz;
                boolean showSection2 = quizListItem2.showSection;
                quizViewHolder.setupSection(showSection2, quizDomainModel2.mode);
                quizViewHolder.quizId = quizDomainModel2.id;
                quizViewHolder.setIcon(quizDomainModel2.mode);
                ((TextView) view.findViewById(R.id.quiz_item_title_text_view)).setText(quizDomainModel2.title);
                ((ConstraintLayout) view.findViewById(R.id.quiz_item_container)).setOnClickListener(new QuizClickListener(quizHostCallbacks, quizDomainModel2, 2));
                // The row listener above uses type 2, which reaches onQuizClicked through
                // QuizClickListener's default branch. The count text, its title and the progress
                // bar are then hidden, because this mode shows no progress.
                TextView quiz_item_questions_number_text_view = (TextView) view.findViewById(R.id.quiz_item_questions_number_text_view);
                g_2.h(quiz_item_questions_number_text_view, "quiz_item_questions_number_text_view");
                DbQueryUtil.hide(quiz_item_questions_number_text_view);
                TextView quiz_item_questions_title_text_view = (TextView) view.findViewById(R.id.quiz_item_questions_title_text_view);
                g_2.h(quiz_item_questions_title_text_view, "quiz_item_questions_title_text_view");
                DbQueryUtil.hide(quiz_item_questions_title_text_view);
                RoundCornerProgressBar quiz_item_progress_bar2 = (RoundCornerProgressBar) view.findViewById(R.id.quiz_item_progress_bar);
                g_2.h(quiz_item_progress_bar2, "quiz_item_progress_bar");
                DbQueryUtil.hide(quiz_item_progress_bar2);
                break;
        }
    }
}
