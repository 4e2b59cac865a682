package quiz

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.ui.click.ViewClickDispatcher
import ch.QuizAnswerListener
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * One answer of a quiz question that is chosen rather than typed (QuizQuestionFragment, a radio or checkbox
 * question): its text in a box, filled with the event's colour while chosen. A tap flips the choice (resetState)
 * and hands it to the question's view model (app.ui.click.ViewClickDispatcher kind 14), which clears the other
 * answers of a radio question (onAnswerCleared).
 */
class QuizAnswerView(context: Context) : FrameLayout(context), QuizAnswerListener {

    /** The question screen whose view model takes the choice. */
    var _hostCallback: Any? = null
    var answerId: Int = -1
    var isAnswerSelected: Boolean = false
    private lateinit var _eventColors: EventColorsDomainModel

    override val quizAnswerID: Int
        get() = answerId

    init {
        View.inflate(context, R.layout.layout_quiz_answer, this)
        setOnClickListener(ViewClickDispatcher(this, 14))
    }

    /** Shows the answer, chosen when it has a response, for the question screen (hostCallback). */
    fun setupQuizAnswer(quizAnswer: QuizAnswerDomainModel, quizResponse: QuizResponseDomainModel?, eventColors: EventColorsDomainModel, hostCallback: Any) {
        _hostCallback = hostCallback
        _eventColors = eventColors
        answerId = quizAnswer.id
        findViewById<TextView>(R.id.quiz_answer_text_view).text = quizAnswer.text
        isAnswerSelected = quizResponse != null
        applyStyle()
    }

    /** Flips the choice, as a tap does, and shows it. */
    fun resetState() {
        isAnswerSelected = !isAnswerSelected
        applyStyle()
    }

    /** Another answer of the question was chosen: this one is no longer. */
    override fun onAnswerCleared() {
        isAnswerSelected = false
        applyStyle()
    }

    /** Chosen: tinted with the event's colour, bold; otherwise white with a grey edge. */
    private fun applyStyle() {
        val text = findViewById<TextView>(R.id.quiz_answer_text_view)
        val box = GradientDrawable()
        box.cornerRadius = 4 * resources.displayMetrics.density
        if (isAnswerSelected) {
            val color = Color.parseColor(_eventColors.primaryColor)
            box.setColor(ColorUtils.setAlphaComponent(color, MEDIUM_OPACITY))
            box.setStroke(STROKE, color)
            text.setTypeface(null, Typeface.BOLD)
            text.setTextColor(Color.parseColor(_eventColors.textColor))
        } else {
            box.setColor(ContextCompat.getColor(context, R.color.white_100))
            box.setStroke(STROKE, Color.LTGRAY)
            text.setTypeface(null, Typeface.NORMAL)
            text.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        }
        background = box
    }

    companion object {
        private const val MEDIUM_OPACITY = 100
        private const val STROKE = 2
    }
}
