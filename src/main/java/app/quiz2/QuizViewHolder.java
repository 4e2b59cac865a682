/*
 * Holds one inflated item_quiz row and sets its mode-dependent parts, the icon and the section
 * header, for QuizAdapter's binding.
 */
package app.quiz2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import androidx.core.content.ContextCompat;

import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.wire.R;

import kotlin.NoWhenBranchMatchedException;

import util.DbQueryUtil;

import wr.g_2;


public final class QuizViewHolder extends d2_2 {
    public int quizId;

    public QuizViewHolder(View view) {
        super(view);
        // -1 marks a holder that has not been bound yet; QuizAdapter overwrites it with the quiz
        // id on every bind.
        this.quizId = -1;
    }

    public final void setIcon(QuizModeDomainModel mode) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.quiz_item_icon_image_view);
        // Only QUIZZES and SURVEYS set a drawable. Any other mode leaves whatever image the view
        // already holds, which may be from a previously bound quiz.
        switch (mode) {
            case QUIZZES: {
                Context context = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_quiz));
                break;
            }
            case SURVEYS: {
                Context context2 = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.icon_survey));
                break;
            }
            default:
                break;
        }
    }

    public final void setupSection(boolean showing, QuizModeDomainModel mode) {
        TextView textView = (TextView) this.itemView.findViewById(R.id.quiz_item_section_text_view);
        // When showing, the header text comes from the mode's string resource, and modes other
        // than QUIZZES and SURVEYS throw NoWhenBranchMatchedException. When not showing, the mode
        // is not read and the text view goes to the hide helper.
        if (showing) {
            String string;
            switch (mode) {
                case QUIZZES:
                    string = textView.getContext().getResources().getString(R.string.quiz_quizzes);
                    break;
                case SURVEYS:
                    string = textView.getContext().getResources().getString(R.string.quiz_surveys);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(string);
            DbQueryUtil.show(textView);
            return;
        }
        g_2.h(textView, "setupSection$lambda$8");
        DbQueryUtil.hide(textView);
    }
}
