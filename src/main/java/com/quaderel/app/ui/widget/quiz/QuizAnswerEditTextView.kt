/*
 * Shows one free-text quiz answer field whose look follows whether it holds text: a filled answer
 * takes the event's primary color at reduced opacity with bold text, and an empty one goes back to
 * white with secondary text. setupQuizAnswer must run first, because it stores the answer ID and
 * event colors that quizAnswerID, applyFilledStyle and the text-change stream read. Typing reaches
 * callers through onAnswerTextChangeObservable, which turns debounced edits into
 * QuizResponseDomainModel values and restyles the field as a side effect of each emission. Child
 * views are looked up through findCachedView so repeated styling does not search the hierarchy
 * again.
 */
package com.quaderel.app.ui.widget.quiz

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.QuizAnswerListener
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableMap
import quiz.QuizAnswerDomainModel
import quiz.QuizResponseDomainModel

class QuizAnswerEditTextView(context: Context) : ConstraintLayout(context),
    QuizAnswerListener {

    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * -1 marks the ID as unset, and quizAnswerID throws until setupQuizAnswer replaces it.
     */
    private var _quizAnswerID = -1
    /**
     * Assigned only in setupQuizAnswer, so reading it earlier throws; nothing is emitted or
     * restyled until a caller subscribes.
     */
    lateinit var onAnswerTextChangeObservable: io.reactivex.Observable<QuizResponseDomainModel>
    /**
     * True while the filled style is shown, so onAnswerCleared can skip resetting a field that is
     * already plain.
     */
    private var highlighted: Boolean = false
    private val viewCache = LinkedHashMap<Int, View>()

    override val quizAnswerID: Int
        get() {
            if (_quizAnswerID != -1) {
                return _quizAnswerID
            }
            throw IllegalStateException("Quiz Answer ID is not set up.")
        }

    init {
        View.inflate(context, R.layout.layout_quiz_answer_edit_text, this)
    }

    override fun onAnswerCleared() {
        if (highlighted) {
            resetStyle()
        }
    }

    fun setupQuizAnswer(
        quizAnswer: QuizAnswerDomainModel,
        quizResponse: QuizResponseDomainModel?,
        eventColors: EventColorsDomainModel
    ) {
        _eventColors = eventColors
        _quizAnswerID = quizAnswer.id
        // A null response means no saved answer, so the field is cleared and shown plain;
        // otherwise the saved text is restored and shown filled.
        if (quizResponse == null) {
            resetStyle()
        } else {
            setText(quizResponse.text)
            applyFilledStyle()
        }
        // skipInitialValue drops the event sent on subscription, and the 300 ms debounce passes
        // only the last edit of a burst, so typing "abc" quickly yields one response with "abc".
        // Results move to the main thread because doOnNext changes views.
        val textChangeEditText = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(
            findCachedView<MaterialEditText>(R.id.quiz_answer_text_edit_text)
        )
        // Turns each text change into a response and restyles the field by whether it is empty
        onAnswerTextChangeObservable =
            ObservableMap(
                textChangeEditText.skipInitialValue()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()),
                { event: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent ->
                    QuizResponseDomainModel(_quizAnswerID, event.view().text.toString())
                }
            ).doOnNext(
            { response: QuizResponseDomainModel ->
                if (response.text.isNullOrEmpty()) {
                    resetStyle()
                } else {
                    applyFilledStyle()
                }
            }
        )
    }

    fun resetStyle() {
        highlighted = false
        findCachedView<MaterialEditText>(R.id.quiz_answer_text_edit_text).apply {
            // Clears only when text is present, which avoids an extra change event; the clear
            // still reaches the stream, whose empty response calls resetStyle again without
            // another setText.
            if (!text.isNullOrEmpty()) setText("")
        }
        // The layout's background must be a GradientDrawable, or the cast throws
        // ClassCastException.
        findCachedView<View>(R.id.quiz_answer_text_background_view).apply {
            (background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_100
                )
            )
        }
        findCachedView<FrameLayout>(R.id.quiz_answer_text_stroke_frame_layout).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        findCachedView<MaterialEditText>(R.id.quiz_answer_text_edit_text).apply {
            setTypeface(null, NOT_BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        }
    }

    fun applyFilledStyle() {
        highlighted = true
        // Reads the colors stored by setupQuizAnswer; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val backgroundColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.textColor)
        // The fill gets the primary color with alpha set to MEDIUM_OPACITY out of 255, while the
        // stroke frame gets the same color fully opaque.
        findCachedView<View>(R.id.quiz_answer_text_background_view).background.let {
            (it as GradientDrawable).setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, MEDIUM_OPACITY))
        }
        findCachedView<FrameLayout>(R.id.quiz_answer_text_stroke_frame_layout)
            .setBackgroundColor(
                backgroundColor
            )

        findCachedView<MaterialEditText>(R.id.quiz_answer_text_edit_text).apply {
            setTypeface(null, BOLD)
            setTextColor(textColor)
        }
    }

    /**
     * Null or empty text leaves the field as it is; otherwise the old text is cleared and the new
     * text appended.
     */
    fun setText(text: String?) {
        text?.let {
            if (it.isNotEmpty()) {
                findCachedView<MaterialEditText>(
                    R.id.quiz_answer_text_edit_text
                ).setText("")
                findCachedView<MaterialEditText>(
                    R.id.quiz_answer_text_edit_text
                ).append(it)
            }
        }
    }

    fun getQuizResponse(): QuizResponseDomainModel? {
        val quizAnswerText = findCachedView<MaterialEditText>(
            R.id.quiz_answer_text_edit_text
        ).text.toString()

        // Blank text, spaces only included, gives null here, while the stream above restyles as
        // plain only fully empty text.
        return if (quizAnswerText.isBlank()) {
            null
        } else {
            QuizResponseDomainModel(_quizAnswerID, quizAnswerText)
        }
    }

    // Looks up a child view once and keeps it by its ID
    fun <T : View?> findCachedView(@IdRes viewID: Int): T {
        // A view that is not found is not cached, so the lookup repeats on later calls and null
        // comes back through the unchecked cast.
        var view: View? = viewCache[viewID]
        if (view == null) {
            view = findViewById(viewID)
            view?.let { viewCache[viewID] = it }
        }
        return view as T
    }

    companion object {
        private const val NOT_BOLD = Typeface.NORMAL
        private const val BOLD = Typeface.BOLD
        /**
         * Alpha component in 0..255 for setAlphaComponent, so 100 is about 39% opacity.
         */
        private const val MEDIUM_OPACITY = 100
    }
}
