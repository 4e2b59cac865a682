/*
 * Touch listener that hands every MotionEvent to the gesture detector of a QuizQuestionFragment
 * and returns the detector's result, so a touch counts as consumed exactly when the detector
 * reports it handled. The fragment's gestureDetector must be assigned before the first touch
 * arrives, or the listener throws.
 */
package quizquestion;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionTouchListener implements View.OnTouchListener {

    // Selects the call site; every kind forwards to the fragment's gesture detector.
    public final int kind;
    public final QuizQuestionFragment fragment;

    public QuizQuestionTouchListener(QuizQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        QuizQuestionFragment quizQuestionFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultIndex = QuizQuestionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(quizQuestionFragment, "this$0");
                GestureDetector gestureDetector = quizQuestionFragment.gestureDetector;
                // A null detector means the field was never assigned, and
                // throwUninitializedPropertyAccessException throws; the throw null after it is not
                // reached.
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(motionEvent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_gestureDetector");
                    throw null;
                }
            }
            default: {
                int defaultIndex = QuizQuestionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(quizQuestionFragment, "this$0");
                GestureDetector gestureDetector = quizQuestionFragment.gestureDetector;
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(motionEvent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_gestureDetector");
                    throw null;
                }
            }
        }
    }
}
