/*
 * Drives chen's lead form editor through its views, then checks the result in two places: the
 * editor's view model, whose fields list and title are the stored draft, and the test server's
 * forms for user u-chen and event 4001, keyed by title. openLeadForms reaches the forms list;
 * editor finds the editor fragment's view model one fragment level down, and storedField reads the
 * draft's fields by order. After each edit made in a view, the tests wait until the view model
 * shows it before the next step, so later taps act on the draft and not only on what the screen
 * shows.
 */
package com.quaderel.app.ui.event.tormetor.formeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.priravio.TormeTorFormEditViewModel;

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.List;

import org.junit.Test;

/** The lead form editor from the launcher, signed in as chen, in the Lead Expo (Lead scanning, its forms). */
public class TormeTorFormEditTest extends AppTest {

    /** Chen's lead forms: the Lead Expo's Lead scanning, then its settings button. */
    private static Activity openLeadForms() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Lead Expo", "Lead scanning");
        // A lead's name showing means the leads screen is loaded before its settings button is
        // tapped.
        waitForText(main, "Ben Carter");
        main.findViewById(R.id.appbar_settings_button).performClick();
        waitForText(main, "Visitor form");
        // Waiting for quiet after the list shows lets each test start from a settled forms screen.
        waitForQuiet();
        return main;
    }

    @Test
    public void aLeadFormIsEditedAndSavedOnTheServer() throws Exception {
        Activity main = openLeadForms();
        // The edit button is looked up inside the Quick notes row, so it is that form's button and
        // not another row's.
        clickableAncestor(waitForText(main, "Quick notes")).findViewById(R.id.item_lead_form_edit_button).performClick();
        // The editor: the form's title and its field.
        waitUntil(() -> main.findViewById(R.id.lead_scan_edit_title_edit_text) != null
                && "Quick notes".contentEquals(((TextView) main.findViewById(R.id.lead_scan_edit_title_edit_text)).getText()), "no title");
        waitForText(main, "notes");

        // A new field, its question and id.
        main.findViewById(R.id.lead_scan_form_edit_add_fab).performClick();
        RecyclerView fields = main.findViewById(R.id.lead_scan_form_edit_recycler_view);
        // Both counts are needed: the adapter holds the form's notes field plus the new one, and
        // both rows must be laid out so that child 1 is the new row.
        waitUntil(() -> fields.getAdapter().getItemCount() == 2 && fields.getChildCount() == 2, "no new field");
        View added = fields.getChildAt(1);
        ((TextView) added.findViewById(R.id.item_lead_scan_field_title)).setText("Company");
        ((TextView) added.findViewById(R.id.item_lead_scan_field_id)).setText("company");
        // The id box becomes the stored field's key and the question box its label; both must
        // reach the draft before the type is changed.
        waitUntil(() -> storedField(main, 1) != null && "company".equals(storedField(main, 1).key)
                && "Company".equals(storedField(main, 1).label), "the field is not stored");
        // Its type: stars.
        ((Spinner) added.findViewById(R.id.item_lead_scan_field_type)).setSelection(1);
        // Spinner position 1 is the stars type, which the stored field turning into a Stars model
        // confirms.
        waitUntil(() -> storedField(main, 1) instanceof CustomFormFieldDomainModel.Stars, "the type is not stored");
        // A field added and deleted again.
        main.findViewById(R.id.lead_scan_form_edit_add_fab).performClick();
        waitUntil(() -> fields.getAdapter().getItemCount() == 3, "no third field");
        // The third row may lie off-screen, so the list is scrolled and its view holder awaited
        // before its delete button is tapped.
        fields.scrollToPosition(2);
        waitUntil(() -> fields.findViewHolderForAdapterPosition(2) != null, "the third field is not shown");
        fields.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_lead_scan_field_delete_button).performClick();
        // Back to two items: the field added and deleted again leaves the draft as it was.
        waitUntil(() -> fields.getAdapter().getItemCount() == 2, "the field stays");
        // The new one goes first, and the form becomes the default one.
        fields.scrollToPosition(0);
        waitUntil(() -> fields.findViewHolderForAdapterPosition(1) != null, "the new field is not shown");
        // The up button on row 1 swaps it with row 0, so the company field ends at order 0 and
        // notes at order 1.
        fields.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_lead_scan_field_up_button).performClick();
        waitUntil(() -> "company".equals(storedField(main, 0).key), "the field is not moved");
        // The move's stored form may come back after the tap and set the switch back: it is tapped again then.
        CompoundButton defaultSwitch = main.findViewById(R.id.lead_scan_edit_switch);
        // Each poll taps the switch again if it is off, since a reply for the move can still
        // uncheck it after an earlier tap.
        waitUntil(() -> {
            if (!defaultSwitch.isChecked()) {
                defaultSwitch.setChecked(true);
            }
            // Boolean.TRUE.equals also holds while the value is still null, returning false so the
            // wait keeps polling.
            return Boolean.TRUE.equals(editor(main).getFormDefault().getValue());
        }, "the default switch is not stored");
        ((TextView) main.findViewById(R.id.lead_scan_edit_title_edit_text)).setText("Booth notes");
        waitUntil(() -> "Booth notes".equals(editor(main).getFormTitle().getValue()), "the title is not stored");

        main.findViewById(R.id.appbar_save_button).performClick();
        // The server keys forms by title, so the renamed form shows up under Booth notes.
        waitUntil(() -> server.leadForms("u-chen", 4001).containsKey("Booth notes"), "the form is not saved");
        String form = server.leadForms("u-chen", 4001).get("Booth notes");
        // The fields are stored as JSON text inside the form, hence the escaped quotes; the
        // company field carries order 0 and type stars after the move.
        assertTrue(form, form.contains("\\\"fieldId\\\":\\\"company\\\",\\\"order\\\":0,\\\"type\\\":\\\"stars\\\""));
        assertTrue(form, form.contains("\\\"fieldId\\\":\\\"notes\\\",\\\"order\\\":1"));
        // 4022 is the form id that tapping Quick notes makes the default in TormeTorTest; here the
        // editor's switch sets it.
        assertEquals(4022, server.defaultLeadForm("u-chen", 4001));
        assertTrue(form, form.contains("Company"));
        // Back on the forms list, under its new title.
        waitUntil(() -> main.findViewById(R.id.lead_scan_forms_recycler_view) != null
                && find(main.findViewById(R.id.lead_scan_forms_recycler_view), "Booth notes") != null, "not back on the forms");
    }

    @Test
    public void aNewFormIsCreatedOnceItHasAFieldAndCancelDeletesADraft() throws Exception {
        Activity main = openLeadForms();
        main.findViewById(R.id.lead_scan_forms_add_button).performClick();
        waitUntil(() -> main.findViewById(R.id.lead_scan_edit_title_edit_text) != null, "no editor");
        waitForText(main, "No fields yet");
        // A non-null title means the editor has created its draft, so typing the title has
        // something to be written to.
        waitUntil(() -> editor(main).getFormTitle().getValue() != null, "no draft");
        ((TextView) main.findViewById(R.id.lead_scan_edit_title_edit_text)).setText("Stand survey");
        waitUntil(() -> "Stand survey".equals(editor(main).getFormTitle().getValue()), "the title is not stored");

        // Saving a form without fields is refused.
        main.findViewById(R.id.appbar_save_button).performClick();
        waitForText(main, "Add at least one field");
        waitForQuiet();
        // The refusal happens before anything is sent: the server has no form of that title.
        assertFalse(server.leadForms("u-chen", 4001).containsKey("Stand survey"));

        // Cancel deletes the draft: back on the forms, no draft among them.
        main.findViewById(R.id.appbar_cancel_button).performClick();
        waitUntil(() -> main.findViewById(R.id.lead_scan_forms_recycler_view) != null
                && find(main.findViewById(R.id.lead_scan_forms_recycler_view), "Visitor form") != null, "not back on the forms");
        waitForQuiet();
        // No row titled Draft and still only the two listed forms on the server show that cancel
        // removed the draft.
        assertEquals(null, find(main.findViewById(R.id.lead_scan_forms_recycler_view), "Draft"));
        assertEquals(2, server.leadForms("u-chen", 4001).size());

        // A new form with a field is created.
        main.findViewById(R.id.lead_scan_forms_add_button).performClick();
        waitUntil(() -> main.findViewById(R.id.lead_scan_edit_title_edit_text) != null, "no editor");
        waitUntil(() -> editor(main).getFormTitle().getValue() != null, "no draft");
        main.findViewById(R.id.lead_scan_form_edit_add_fab).performClick();
        RecyclerView fields = main.findViewById(R.id.lead_scan_form_edit_recycler_view);
        // A fresh draft starts empty, so the first added field is the only item and the only child
        // row.
        waitUntil(() -> fields.getAdapter().getItemCount() == 1 && fields.getChildCount() == 1, "no new field");
        // Saving it with its question, id and title left blank is refused, the title showing why.
        main.findViewById(R.id.appbar_save_button).performClick();
        waitForText(main, "Correct the form before saving it");
        // String.valueOf turns a missing error into the text null, so the comparison fails and the
        // wait retries instead of throwing.
        waitUntil(() -> "This field is required".equals(String.valueOf(((TextView) main.findViewById(R.id.lead_scan_edit_title_edit_text)).getError())), "no title error");
        ((TextView) fields.getChildAt(0).findViewById(R.id.item_lead_scan_field_title)).setText("Stand");
        ((TextView) fields.getChildAt(0).findViewById(R.id.item_lead_scan_field_id)).setText("stand");
        waitUntil(() -> storedField(main, 0) != null && "stand".equals(storedField(main, 0).key)
                && "Stand".equals(storedField(main, 0).label), "the field is not stored");
        ((TextView) main.findViewById(R.id.lead_scan_edit_title_edit_text)).setText("Stand survey");
        waitUntil(() -> "Stand survey".equals(editor(main).getFormTitle().getValue()), "the title is not stored");
        main.findViewById(R.id.appbar_save_button).performClick();
        // Only now, with a named field and a title, is the save accepted and the form created
        // under its title.
        waitUntil(() -> server.leadForms("u-chen", 4001).containsKey("Stand survey"), "the form is not created");
        String form = server.leadForms("u-chen", 4001).get("Stand survey");
        assertTrue(form, form.contains("\\\"fieldId\\\":\\\"stand\\\""));
        waitUntil(() -> main.findViewById(R.id.lead_scan_forms_recycler_view) != null
                && find(main.findViewById(R.id.lead_scan_forms_recycler_view), "Stand survey") != null, "the new form is not listed");
    }

    /** The shown editor's view model, whose form is the stored draft that the edits are written to. */
    private static TormeTorFormEditViewModel editor(Activity main) {
        // The editor fragment sits in the child fragment manager of a top-level fragment, so each
        // top-level fragment's children are searched.
        for (Fragment host : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof TormeTorFormEditFragment) {
                    return ((TormeTorFormEditFragment) shown).getViewModel();
                }
            }
        }
        // With no editor shown, the caller's check fails at once with this error.
        throw new AssertionError("no form editor");
    }

    /** The stored draft's field at the index of their order (as the editor shows them), or null. */
    private static CustomFormFieldDomainModel storedField(Activity main, int index) {
        List<CustomFormFieldDomainModel> fields = editor(main).formFields.getValue();
        // Null when the list is not set yet or is too short, e.g. index 1 with a single field, so
        // waits on it keep polling.
        return fields == null || fields.size() <= index ? null : fields.get(index);
    }
}
