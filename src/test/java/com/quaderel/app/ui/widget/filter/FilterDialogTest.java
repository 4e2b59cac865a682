/*
 * Tests two filter popups. The agenda's popup is opened from the toolbar after signing in and
 * opening the conference's agenda. Its tests uncheck a path, apply, cancel, reopen the agenda
 * through the side menu and select all, and after each step they check the tab count, a session's
 * text and the toolbar's filter indicator. The one-list popup is opened through navigation with a
 * FilterItem array, and its result is read from the activity-scoped FilterViewModel. The two
 * openFilters overloads differ in how they open the popup and in which row text they wait for.
 */
package com.quaderel.app.ui.widget.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.Navigation;

import app.navigation.FilterDialogFragmentAction;

import com.google.android.material.tabs.TabLayout;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import viewmodel.FilterViewModel;

/**
 * The lists' filter popups, from the launcher: the general schedule's (paths and places), and the
 * one-list popup (its one owner, the completed quizzes, is not built yet: opened as it is, by
 * action_global_filterDialogFragment on main's navigation).
 */
public class FilterDialogTest extends AppTest {

    /** Signed in as anna, the conference opened and its agenda chosen in the side menu. */
    private static Activity openAgenda() throws Exception {
        // Waiting for a session title makes sure the agenda's content has loaded before the tests
        // touch the toolbar.
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        return main;
    }

    /** The toolbar's filter button: the popup with the agenda's paths and places. */
    private static Dialog openFilters(Activity main) throws InterruptedException {
        main.findViewById(R.id.appbar_filter_button).performClick();
        // The latest dialog is returned only once it is showing and has a known row, so an earlier
        // dismissed dialog is never handed back.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mobile") != null, "no filter popup");
        return ShadowDialog.getLatestDialog();
    }

    private static FilterItemView row(Dialog popup, String name) {
        // Rows are found by their label and must be FilterItemView; the cast fails if the
        // clickable ancestor is some other view.
        return (FilterItemView) clickableAncestor(find(popup.getWindow().getDecorView(), name));
    }

    @Test
    public void aPathUncheckedInTheAgendasFilterHidesItsSessionsAndStaysWhenTheAgendaOpensAgain() throws Exception {
        Activity main = openAgenda();
        assertEquals(View.VISIBLE, main.findViewById(R.id.appbar_filter_button).getVisibility());
        Dialog popup = openFilters(main);
        // Every path starts checked; unchecking one path and applying leaves 1 of the 2 place
        // tabs, because its place loses its tab.
        assertTrue(row(popup, "Mobile").checked);
        row(popup, "Mobile").performClick();
        popup.findViewById(R.id.multiple_filter_apply_button).performClick();
        waitUntil(() -> !popup.isShowing() && ((TabLayout) main.findViewById(R.id.general_schedule_tabs)).getTabCount() == 1,
                "the Mobile path's place still has its tab");
        assertNull(find(main.getWindow().getDecorView(), "Building for small screens"));
        // The indicator turns visible once a narrowed filter is applied, and it goes back to GONE
        // after select all at the end.
        assertEquals(View.VISIBLE, main.findViewById(R.id.appbar_filter_indicator).getVisibility());

        // Cancel leaves the choice as it was.
        Dialog cancelled = openFilters(main);
        row(cancelled, "Keynotes").performClick();
        cancelled.findViewById(R.id.multiple_filter_cancel_button).performClick();
        waitForText(main, "Opening keynote");

        // The agenda opened again from the side menu (a new screen and view model): the saved choice
        // filters it and shows in the popup.
        View agenda = main.findViewById(R.id.general_schedule_tabs);
        clickableAncestor(find(main.findViewById(R.id.side_menu_recycler_view), "Agenda")).performClick();
        waitUntil(() -> main.findViewById(R.id.general_schedule_tabs) != agenda
                && find(main.getWindow().getDecorView(), "Opening keynote") != null, "the agenda did not open again");
        assertEquals(1, ((TabLayout) main.findViewById(R.id.general_schedule_tabs)).getTabCount());
        assertNull(find(main.getWindow().getDecorView(), "Building for small screens"));
        Dialog reopened = openFilters(main);
        assertFalse(row(reopened, "Mobile").checked);
        assertTrue(row(reopened, "Keynotes").checked);

        // Select all shows every session again.
        reopened.findViewById(R.id.multiple_filter_select_all_button).performClick();
        waitUntil(() -> ((TabLayout) main.findViewById(R.id.general_schedule_tabs)).getTabCount() == 2, "Room B is not back");
        assertEquals(View.GONE, main.findViewById(R.id.appbar_filter_indicator).getVisibility());
    }

    @Test
    public void theOneListFilterPopupPostsTheItemsAsCheckedCancelPostsNothing() throws Exception {
        Activity main = launch();
        // Only the first item starts selected.
        FilterItem[] items = {new FilterItem("survey", "SURVEYS", "#fec603", true, 0, 0), new FilterItem("quiz", "QUIZZES", "#00aeef", false, 1, 0)};
        // The view model comes from the activity's own store, which is where the popup posts its
        // result; NewInstanceFactory builds it if it is not there yet.
        FilterViewModel filters = new ViewModelProvider((ViewModelStoreOwner) main, new ViewModelProvider.NewInstanceFactory()).get(FilterViewModel.class);

        Dialog cancelled = openFilters(main, items);
        row(cancelled, "QUIZZES").performClick();
        cancelled.findViewById(R.id.filter_cancel_button).performClick();
        waitUntil(() -> !cancelled.isShowing(), "the popup stays");
        // Tapping a row and then cancelling leaves the LiveData with no value at all.
        assertNull(filters.filters.getValue());

        items[1].selected = false;
        Dialog popup = openFilters(main, items);
        assertTrue(row(popup, "SURVEYS").checked);
        row(popup, "QUIZZES").performClick();
        popup.findViewById(R.id.filter_apply_button).performClick();
        waitUntil(() -> !popup.isShowing() && filters.filters.getValue() != null, "nothing posted");
        // Apply posts every item in its given order with its state: the tapped second item is now
        // selected and the first one stays selected.
        assertEquals("quiz", filters.filters.getValue().get(1).id);
        assertTrue(filters.filters.getValue().get(0).selected && filters.filters.getValue().get(1).selected);
    }

    private static Dialog openFilters(Activity main, FilterItem[] items) throws InterruptedException {
        // The popup is opened as a list screen would open it, by navigating main's nav controller
        // with the generated action that carries the items.
        Navigation.findNavController(main, R.id.main_nav_host_fragment).navigate(new FilterDialogFragmentAction(items, null, 3, null));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QUIZZES") != null, "no filter popup");
        return ShadowDialog.getLatestDialog();
    }
}
