/*
 * Answers every question of the quiz "Conference trivia" as chen and submits it. Each answer is
 * checked twice: on screen, and in the Room quiz_responses table through storedResponses, which
 * renders each row as the answer id, or as id:text. The stored list must then match what the
 * server recorded for user u-chen and quiz 5101. Afterwards the score dialog has to appear and the
 * quiz has to move from the uncompleted list to the completed list.
 */
package com.quaderel.app.ui.event.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import quiz.QuizAnswerView;

/** Answering a quiz to the end (its own server: the submitted quiz stays completed there). */
public class QuizSubmitTest extends AppTest {

    @Test
    public void aQuizIsAnsweredQuestionByQuestionSubmittedAndScored() throws Exception {
        Activity main = QuizTest.openQuizzes();
        // Opening the quiz shows its first question along with the progress line "Question 1 of
        // 3".
        clickableAncestor(waitForText(main, "Conference trivia")).performClick();
        waitForText(main, "Which city hosts Games Day?");
        assertNotNull(waitForText(main, "Question 1 of 3"));
        clickableAncestor(waitForText(main, "Gdansk")).performClick();
        // Gdansk is stored as answer id 5122.
        waitUntil(() -> storedResponses().contains("5122"), "the first choice not kept");
        clickableAncestor(waitForText(main, "Poznan")).performClick();
        // One choice of a radio question: the other is cleared.
        waitUntil(() -> !((QuizAnswerView) clickableAncestor(find(main.getWindow().getDecorView(), "Gdansk"))).isAnswerSelected(), "Gdansk still chosen");
        // Switching to Poznan must leave exactly one row, ["5121"], which shows that the 5122 row
        // was removed and not kept beside the new one.
        waitUntil(() -> storedResponses().equals(Arrays.asList("5121")), "the choice not changed");
        main.findViewById(R.id.quiz_question_next_button).performClick();
        waitForText(main, "Which are mobile platforms?");
        // The second question accepts several choices, so Android (5123) and iOS (5124) must both
        // stay stored.
        clickableAncestor(waitForText(main, "Android")).performClick();
        waitUntil(() -> storedResponses().contains("5123"), "Android not kept");
        clickableAncestor(waitForText(main, "iOS")).performClick();
        waitUntil(() -> storedResponses().contains("5124"), "iOS not kept");
        main.findViewById(R.id.quiz_question_next_button).performClick();
        waitForText(main, "What should we play next year?");
        TextView answer = main.findViewById(R.id.quiz_answer_text_edit_text);
        // Setting the text directly stands in for typing into the field.
        answer.setText("Chess");
        // The text is taken once the typing pauses: the field is then shown filled in, and the answer kept.
        waitUntil(() -> answer.getTypeface() != null && answer.getTypeface().getStyle() == Typeface.BOLD, "the text answer not taken");
        // A text answer is stored with its text, so Chess on answer 5126 reads "5126:Chess".
        waitUntil(() -> storedResponses().contains("5126:Chess"), "the text answer not kept");
        // Finish checks the questions as the screen last read them back from the device.
        QuizQuestionViewModel questions = ((QuizQuestionFragment) ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment()).getQuizQuestionViewModel();
        // Index 2 is the third question, the text one. The wait holds until its
        // answersWithResponses map contains a non-null response.
        waitUntil(() -> questions.quizQuestions.get(2).answersWithResponses.values().stream().anyMatch(Objects::nonNull), "the text answer not read back");

        main.findViewById(R.id.quiz_question_finish_button).performClick();
        // The server's quizResponses returns null until this user submits this quiz, which is why
        // the wait tests for non-null.
        waitUntil(() -> server.quizResponses("u-chen", 5101) != null, "the quiz not submitted");
        // The server gets the stored answers in the same id or id:text form, in this order.
        assertEquals(Arrays.asList("5121", "5123", "5124", "5126:Chess"), server.quizResponses("u-chen", 5101));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2 of 2 correct (100%)") != null, "no score shown");
        // Back on the list, the quiz is completed (the completed tab lists it).
        waitUntil(() -> find(main.findViewById(R.id.quiz_uncompleted_recycler_view), "Conference trivia") == null, "the quiz still to answer");
        waitUntil(() -> find(main.findViewById(R.id.quiz_completed_recycler_view), "Conference trivia") != null, "the quiz not completed");
        // The survey "Feedback survey" is still waiting to be answered on the list.
        assertNotNull(waitForText(main, "Feedback survey"));
    }

    /** The answers kept on the device, each as its answer id and text. */
    private static List<String> storedResponses() {
        List<String> responses = new ArrayList<>();
        // The query passes no bind arguments. Try-with-resources closes the cursor once all rows
        // have been read.
        try (Cursor cursor = RoomDB.INSTANCE.query("SELECT quizAnswerId, text FROM quiz_responses", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is the answer id and column 1 its text. A NULL text gives just the id,
                // such as "5121"; a text gives "5126:Chess".
                responses.add(cursor.getInt(0) + (cursor.isNull(1) ? "" : ":" + cursor.getString(1)));
            }
        }
        return responses;
    }

}
