/*
 * Drives the quizzes screen's Completed tab in Robolectric, starting from QuizTest.openQuizzes and
 * switching tabs by clicking the parent of the Completed label. The first test opens the
 * completion dialog for a scored quiz and for a survey, then unchecks Surveys in the toolbar
 * filter popup. The second test fetches the tab's QuizViewModel and checks that applying the
 * filter swaps its quizzes LiveData, so the old one loses its observers. Two helpers are shared by
 * the tests: dialogShowing waits for the latest Robolectric dialog to hold a given text, and
 * completedTab finds the CompletedQuizFragment by searching nested fragment managers.
 */
package com.quaderel.app.ui.event.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The quizzes' completed tab from the launcher, signed in as chen, in Games Day (the side menu's Quizzes). */
public class CompletedQuizTest extends AppTest {

    @Test
    public void theCompletedTabShowsResultsOrDetailsAndFiltersByMode() throws Exception {
        Activity main = QuizTest.openQuizzes();
        // The toolbar's second tab (its TabView holds the title).
        ((View) waitForText(main, "Completed").getParent()).performClick();
        // The completed list is looked up once and passed to each find, so only rows in this list
        // satisfy the waits below.
        View completed = main.findViewById(R.id.quiz_completed_recycler_view);
        waitUntil(() -> find(completed, "Warm-up quiz") != null && find(completed, "Arrival survey") != null, "no completed quizzes");

        // A quiz whose results are shown: the user's score; a survey: only that the answers are in.
        clickableAncestor(find(completed, "Warm-up quiz")).performClick();
        // The scored quiz reports one right answer of two, which is 1/2 = 50%.
        Dialog result = dialogShowing("1 of 2 correct (50%)");
        // The dialog is closed before the next row is tapped, so the next dialogShowing call
        // matches the survey's dialog and not this one.
        result.findViewById(R.id.quiz_completion_close_button).performClick();
        clickableAncestor(find(completed, "Arrival survey")).performClick();
        dialogShowing("Your answers are in. Its results are not shown.").dismiss();

        // The toolbar's filter: surveys unchecked leaves the quizzes.
        main.findViewById(R.id.appbar_filter_button).performClick();
        Dialog popup = dialogShowing("Surveys");
        // The click goes to the clickable ancestor of the Surveys label inside the popup's own
        // window, which toggles that row off.
        clickableAncestor(find(popup.getWindow().getDecorView(), "Surveys")).performClick();
        popup.findViewById(R.id.filter_apply_button).performClick();
        // The wait lasts until the survey leaves the list; the assertion after it shows the filter
        // drops only surveys.
        waitUntil(() -> find(completed, "Arrival survey") == null, "the survey still listed");
        assertNotNull(find(completed, "Warm-up quiz"));
        // The toolbar's indicator has to become visible once a filter has been applied.
        assertEquals(View.VISIBLE, main.findViewById(R.id.appbar_filter_indicator).getVisibility());
    }

    /**
     * ShadowDialog.getLatestDialog is read again on each check. The check requires that dialog to
     * be showing and to contain the text, so a dialog that was closed earlier cannot satisfy it.
     */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null, "no dialog shows " + text);
        return ShadowDialog.getLatestDialog();
    }

    /** A filter's list takes the place of the one before: the earlier list is no longer observed. */
    @Test
    public void aFilterLeavesTheEarlierListUnobserved() throws Exception {
        Activity main = QuizTest.openQuizzes();
        ((View) waitForText(main, "Completed").getParent()).performClick();
        View completed = main.findViewById(R.id.quiz_completed_recycler_view);
        waitUntil(() -> find(completed, "Arrival survey") != null, "no completed quizzes");
        // A ViewModelProvider over the completed tab's fragment returns the QuizViewModel already
        // stored for that fragment, when there is one, instead of creating a new one.
        QuizViewModel viewModel = new ViewModelProvider(completedTab(((FragmentActivity) main).getSupportFragmentManager())).get(QuizViewModel.class);
        // The current LiveData is kept before filtering, because reading the field again after the
        // filter would give the replacement list.
        LiveData<?> unfiltered = viewModel.quizzes;
        // The list has to be observed at the start; otherwise the final assertFalse would pass
        // without the filter doing anything.
        assertTrue(unfiltered.hasObservers());

        main.findViewById(R.id.appbar_filter_button).performClick();
        Dialog popup = dialogShowing("Surveys");
        clickableAncestor(find(popup.getWindow().getDecorView(), "Surveys")).performClick();
        popup.findViewById(R.id.filter_apply_button).performClick();
        waitUntil(() -> find(completed, "Arrival survey") == null, "the survey still listed");
        assertFalse("the unfiltered list is still observed", unfiltered.hasObservers());
    }

    /**
     * Searches depth-first through each fragment and then its child fragment manager, and returns
     * the first CompletedQuizFragment it meets. It returns null when no manager holds one.
     */
    private static Fragment completedTab(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof CompletedQuizFragment ? fragment : completedTab(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
