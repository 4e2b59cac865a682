/*
 * Opens the two filter-group popups, one to tag and one to choose, through their global actions on
 * main's navigation. Both get a single Industry category and the same colours. The tests tap tags,
 * clear them, get an error for an empty choice and pick from the suggestions. They then read what
 * the popups posted from the activity-scoped MultipleFilterViewModel.
 */
package com.quaderel.app.ui.widget.filtergroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.Navigation;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import directions.MultipleFilterDirection;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import viewmodel.MultipleFilterViewModel;

/**
 * Business matching's filter-group popups. Their list (business matching's settings) is not built
 * yet, so they are opened as it would open them, by their actions on main's navigation, with the
 * arguments of MultipleFilterDirection; their choice reaches the activity's MultipleFilterViewModel.
 */
public class FilterGroupsDialogTest extends AppTest {

    /**
     * Eight colour strings are passed to every popup through the direction's arguments; no test
     * checks where they are used.
     */
    private static final EventColorsDomainModel COLORS = new EventColorsDomainModel(
            "#336699", "#336699", "#224466", "#ffffff", "#000000", "#666666", "#eeeeee", "#ffffff");

    /**
     * One category with two items in which Health is never selected; the flag decides whether the
     * popup starts at "1 selected" or with nothing chosen.
     */
    private static FilterCategory industry(boolean fintechSelected) {
        return new FilterCategory(7, "Industry", Arrays.asList(
                new FilterItem("1", "Fintech", "#1e5aa8", fintechSelected, 0, 0),
                new FilterItem("2", "Health", "#d32f2f", false, 1, 0)));
    }

    private static Dialog open(Activity main, int action, FilterCategory category, String shown) throws InterruptedException {
        // MultipleFilterDirection is used only to build the argument bundle; the action id picks
        // the destination, so the same arguments open either popup.
        Navigation.findNavController(main, R.id.main_nav_host_fragment)
                .navigate(action, new MultipleFilterDirection(new FilterCategory[] {category}, COLORS, 5, null).getArguments());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown) != null, "no popup");
        return ShadowDialog.getLatestDialog();
    }

    private static MultipleFilterViewModel chosen(Activity main) {
        // A second call returns the same instance from the activity's store, so this reads
        // whatever the popup posted.
        return new ViewModelProvider((ViewModelStoreOwner) main, new ViewModelProvider.NewInstanceFactory()).get(MultipleFilterViewModel.class);
    }

    @Test
    public void aTagTappedInAFilterGroupIsSelectedAndApplyReportsItClearDeselectsEveryTag() throws Exception {
        Activity main = launch();
        // Fintech starts selected, so the header reads "1 selected", and tapping Health raises the
        // count to 2.
        Dialog popup = open(main, R.id.action_global_filterGroupsDialogFragment, industry(true), "1 selected");
        clickableAncestor(find(popup.getWindow().getDecorView(), "Health")).performClick();
        waitForDialogText(popup, "2 selected");
        popup.findViewById(R.id.filter_groups_apply_button).performClick();
        waitUntil(() -> !popup.isShowing(), "the popup stays");
        List<FilterCategory> applied = chosen(main).getAppliedFilters().getValue();
        // Applied categories keep their item order, so index 0 is Fintech and index 1 is Health.
        assertTrue(applied.get(0).items.get(0).selected && applied.get(0).items.get(1).selected);

        // A new popup gets fresh arguments; clear deselects every item and closes it, posting the
        // result just as apply does.
        Dialog cleared = open(main, R.id.action_global_filterGroupsDialogFragment, industry(true), "1 selected");
        cleared.findViewById(R.id.filter_groups_clear_button).performClick();
        waitUntil(() -> !cleared.isShowing(), "the popup stays");
        applied = chosen(main).getAppliedFilters().getValue();
        assertFalse(applied.get(0).items.get(0).selected || applied.get(0).items.get(1).selected);
    }

    @Test
    public void aGroupWithNothingChosenShowsItsErrorAndAnItemPickedFromTheSuggestionsIsSaved() throws Exception {
        Activity main = launch();
        Dialog popup = open(main, R.id.action_global_chooseFilterGroupsDialogFragment, industry(false), "Industry");
        AutoCompleteTextView field = popup.findViewById(R.id.choose_filter_groups_auto_complete_text_view);
        // Saving with nothing chosen sets an error on the field, keeps the popup open and posts
        // nothing.
        popup.findViewById(R.id.choose_filter_groups_save_button).performClick();
        waitUntil(() -> field.getError() != null, "no error on the empty group");
        assertTrue(popup.isShowing());
        assertNull(chosen(main).getAppliedFilters().getValue());

        field.setText("hea");
        // "hea" still matches "Health", so matching ignores letter case and leaves one suggestion.
        waitUntil(() -> field.getAdapter().getCount() == 1, "no suggestion");
        assertEquals("Health", field.getAdapter().getItem(0));
        // The listener is called directly with position 0, as a tap on the first suggestion would
        // be; this adds Health to the tag group and clears the error.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertNotNull(find(popup.findViewById(R.id.choose_filters_group_tag_group), "Health"));
        assertNull(field.getError());
        popup.findViewById(R.id.choose_filter_groups_save_button).performClick();
        waitUntil(() -> !popup.isShowing(), "the popup stays");
        // Save posts the category with only the picked Health item selected.
        List<FilterCategory> saved = chosen(main).getAppliedFilters().getValue();
        assertTrue(saved.get(0).items.get(1).selected);
        assertFalse(saved.get(0).items.get(0).selected);
    }

    private static void waitForDialogText(Dialog dialog, String text) throws InterruptedException {
        waitUntil(() -> find(dialog.getWindow().getDecorView(), text) != null, "no " + text);
    }
}
