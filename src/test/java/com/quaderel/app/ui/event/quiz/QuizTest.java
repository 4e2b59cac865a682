/*
 * Tests the quizzes screen opened from the launcher as chen: the list by section, the rule that
 * Finish needs every question answered, resetting a quiz, and moving between questions by fling.
 * openQuizzes is also the entry point for CompletedQuizTest and QuizSubmitTest. fling builds a
 * down, move and up touch sequence and sends it straight to the question container.
 */
package com.quaderel.app.ui.event.quiz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

import quiz.QuizAnswerView;

/** Quizzes and surveys from the launcher, signed in as chen, in Games Day (the side menu's Quizzes). */
public class QuizTest extends AppTest {

    /**
     * The method returns only once "Conference trivia" is on screen, so callers start from a
     * loaded list.
     */
    static Activity openQuizzes() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Quizzes");
        waitForText(main, "Conference trivia");
        return main;
    }

    @Test
    public void theListShowsTheQuizzesAndSurveysToAnswerBySection() throws Exception {
        Activity main = openQuizzes();
        assertNotNull(waitForText(main, "Feedback survey"));
        assertNotNull(waitForText(main, "Surveys"));
        // The text " 0/3", leading space included, is the progress count for a quiz with none of
        // its three questions answered.
        assertNotNull(find(main.getWindow().getDecorView(), " 0/3"));
    }

    @Test
    public void finishingWithAQuestionUnansweredShowsItAgain() throws Exception {
        Activity main = openQuizzes();
        clickableAncestor(waitForText(main, "Conference trivia")).performClick();
        waitForText(main, "Question 1 of 3");
        // Question 1 is skipped and only question 2 gets an answer, so questions 1 and 3 stay
        // unanswered.
        main.findViewById(R.id.quiz_question_next_button).performClick();
        clickableAncestor(waitForText(main, "Android")).performClick();
        main.findViewById(R.id.quiz_question_next_button).performClick();
        waitForText(main, "Question 3 of 3");
        main.findViewById(R.id.quiz_question_finish_button).performClick();
        waitForText(main, "Answer every question first");
        // Finish returns to question 1, the first unanswered question, and nothing is sent to the
        // server.
        waitForText(main, "Which city hosts Games Day?");
        assertNotNull(waitForText(main, "Question 1 of 3"));
        assertNull(server.quizResponses("u-chen", 5101));
    }

    @Test
    public void resettingAQuizDropsItsAnswers() throws Exception {
        Activity main = openQuizzes();
        clickableAncestor(waitForText(main, "Conference trivia")).performClick();
        clickableAncestor(waitForText(main, "Poznan")).performClick();
        main.findViewById(R.id.quiz_question_next_button).performClick();
        waitForText(main, "Question 2 of 3");
        waitForText(main, "Conference trivia");
        main.findViewById(R.id.quiz_question_reset_button).performClick();
        // The reset button disappearing is taken as the sign that the screen left the quiz.
        waitUntil(() -> main.findViewById(R.id.quiz_question_reset_button) == null, "still on the quiz");
        clickableAncestor(waitForText(main, "Conference trivia")).performClick();
        waitForText(main, "Question 1 of 3");
        // After reopening the quiz, Poznan must no longer be selected, showing that the reset
        // dropped the stored choice.
        waitUntil(() -> !((QuizAnswerView) clickableAncestor(find(main.getWindow().getDecorView(), "Poznan"))).isAnswerSelected(), "the answer kept");
    }

    /** A sideways fling over the question moves on; an up-and-down one, as when scrolling the answers, stays. */
    @Test
    public void onlyASidewaysFlingMovesToAnotherQuestion() throws Exception {
        Activity main = openQuizzes();
        clickableAncestor(waitForText(main, "Conference trivia")).performClick();
        waitForText(main, "Question 1 of 3");
        View question = main.findViewById(R.id.quiz_question_container);
        // A leftward fling with dx -400 and no vertical movement moves on by one question.
        fling(question, -400, 0);
        waitForText(main, "Question 2 of 3");
        // This fling is mostly vertical, 20 px across against 600 px down, like scrolling the
        // answers.
        fling(question, 20, 600);
        // Waiting for quiet lets any reaction to the vertical fling settle before the next
        // gesture.
        waitForQuiet();
        fling(question, -400, 0);
        assertNotNull(waitForText(main, "Question 3 of 3"));
    }

    /**
     * Every event shares one down time and starts at (300, 300). The move comes at +10 ms, halfway
     * along, and the up at +20 ms at the full offset. For dx -400 the x positions are 300, 100 and
     * -100, which is 400 px covered in 20 ms.
     */
    private static void fling(View view, float dx, float dy) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 300 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 300 + dx, 300 + dy, 0));
    }
}
