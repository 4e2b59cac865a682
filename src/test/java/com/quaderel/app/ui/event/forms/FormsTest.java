package com.quaderel.app.ui.event.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Custom forms from the launcher, signed in as chen, in the Lead Expo (the side menu's Forms). */
public class FormsTest extends AppTest {

    /** Chen's Lead Expo opened from the dashboard: its forms. */
    public static Activity openForms() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Lead Expo", "Forms");
        waitForText(main, "Workshop sign-up");
        return main;
    }

    @Test
    public void theFormsToFillInComeFirstThenTheFilledOnesUnderTheirHeaders() throws Exception {
        Activity main = openForms();
        RecyclerView list = main.findViewById(R.id.forms_recycler_view);
        waitUntil(() -> rows(list).size() == 5, "not five rows: " + rows(list));
        assertEquals(List.of("To fill in", "Feedback", "Workshop sign-up", "Filled in", "Registration survey"), rows(list));
        // The filled one has its tick, the others none.
        assertEquals(View.VISIBLE, clickableAncestor(find(list, "Registration survey")).findViewById(R.id.form_item_accepted_image_view).getVisibility());
        assertEquals(View.GONE, clickableAncestor(find(list, "Feedback")).findViewById(R.id.form_item_accepted_image_view).getVisibility());
    }

    /** Each row's text (a header, or a form's title), top to bottom. */
    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.form_item_title_text_view);
            texts.add((title != null ? title : (TextView) row).getText().toString());
        }
        return texts;
    }
}
