package navargs

import android.os.Bundle
import com.quaderel.domain.component.model.ComponentDomainModel
import quizquestion.QuizQuestionFragmentArgs

/** Reads the arguments of the screens whose NavArgs hand fromBundle on to it (Safe-Args' checks of each key). */
object NavArgsParser {

    /** The quiz question screen's component, quiz_id, quiz_title and visible_results; each is required. */
    @JvmStatic
    fun parseQuizQuestionFragmentArgs(bundle: Bundle): QuizQuestionFragmentArgs {
        bundle.classLoader = QuizQuestionFragmentArgs::class.java.classLoader
        for (key in arrayOf("component", "quiz_id", "quiz_title", "visible_results")) {
            require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
        }
        val component = bundle.getSerializable("component") as ComponentDomainModel?
            ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
        val title = bundle.getString("quiz_title")
            ?: throw IllegalArgumentException("Argument \"quiz_title\" is marked as non-null but was passed a null value.")
        return QuizQuestionFragmentArgs(component, bundle.getInt("quiz_id"), title, bundle.getBoolean("visible_results"))
    }
}
