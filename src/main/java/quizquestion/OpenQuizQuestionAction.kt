/*
 * Carries a quiz's component, id, title and result visibility from the quiz list to its question
 * screen through Navigation.
 */
package quizquestion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

/** From the quiz list to a quiz's questions (QuizQuestionFragmentArgs). */
class OpenQuizQuestionAction(
    private val component: ComponentDomainModel,
    private val quizId: Int,
    private val quizTitle: String,
    private val visibleResults: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_quizListFragment_to_quizQuestionFragment

    /**
     * Each key has to equal the argument name declared for the destination; a mismatch leaves that
     * argument missing.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("component", component)
        putInt("quiz_id", quizId)
        putString("quiz_title", quizTitle)
        putBoolean("visible_results", visibleResults)
    }
}
