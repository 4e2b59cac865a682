/*
 * Opens the sort popup through the generated global action on main's navigation with two options.
 * It cancels it once and picks an option once, and reads the result from the activity-scoped
 * SortViewModel. After each click the main looper is idled, so the dismissal and the posted value
 * can be checked straight away without polling.
 */
package com.quaderel.app.ui.widget.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.Navigation;

import com.quaderel.app.model.sort.SortItem;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import navgraph.MainNavGraphDirections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sort.SortViewModel;

/**
 * The lists' sort popup. No list in the build opens it yet (its one owner in the build, the session
 * discussion, sits behind the agenda, which is not built), so it is opened as that owner does, with
 * MainNavGraphDirections.actionToSort on main's navigation.
 */
public class SortDialogTest extends AppTest {

    @Test
    public void theSortPopupShowsTheOptionsAndReportsTheChosenOneCancelReportsNothing() throws Exception {
        Activity main = launch();
        SortItem[] options = {new SortItem(0, "Newest first", false, true), new SortItem(1, "Most liked", true, false)};
        SortViewModel sort = new ViewModelProvider((ViewModelStoreOwner) main, new ViewModelProvider.NewInstanceFactory()).get(SortViewModel.class);

        Dialog cancelled = open(main, options);
        cancelled.findViewById(R.id.sort_cancel_button).performClick();
        // Idling the main looper runs the work that the click posted, so the checks right after it
        // see the closed popup and the posted value.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isShowing());
        // Cancel posts nothing: the LiveData still has no value.
        assertNull(sort.getSortItems().getValue());

        Dialog popup = open(main, options);
        // Tapping an option closes the popup and posts the whole option list with the tapped one
        // selected; the first selected item found must be id 1.
        clickableAncestor(find(popup.getWindow().getDecorView(), "Most liked")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        SortItem chosen = sort.getSortItems().getValue().stream().filter(SortItem::isSelected).findFirst().get();
        assertEquals(1, chosen.id);
        assertEquals("Most liked", chosen.description);
    }

    private static Dialog open(Activity main, SortItem[] options) throws InterruptedException {
        // The popup is opened through the generated global action on main's nav controller, as its
        // owner opens it.
        Navigation.findNavController(main, R.id.main_nav_host_fragment).navigate(MainNavGraphDirections.actionToSort(options, null, 11, "5"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Newest first") != null, "no sort popup");
        return ShadowDialog.getLatestDialog();
    }
}
