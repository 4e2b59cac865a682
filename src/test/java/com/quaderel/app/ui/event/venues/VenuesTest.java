/*
 * Verifies that the Venues screen lists each category header followed by its venues, in order, by
 * matching every child of the categories layout against the expected rows.
 */
package com.quaderel.app.ui.event.venues;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The venues of an event from the launcher, signed in: the side menu's Venues of the conference. */
@Config(qualifiers = "h1000dp")
public class VenuesTest extends AppTest {

    @Test
    public void theVenuesShowUnderTheirCategoriesInTheCategoriesOrder() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Venues");
        waitForText(main, "Green Table");
        ViewGroup list = main.findViewById(R.id.venues_categories_layout);
        String[] rows = {"Hotels", "Grand Hotel Vistula", "Riverside Inn", "Restaurants", "Green Table"};
        // Five children are expected: two category headers plus three venues, so a different count
        // means rows are missing or extra.
        waitUntil(() -> list.getChildCount() == rows.length, "not every row shown");
        for (int i = 0; i < rows.length; i++) {
            // find is scoped to the i-th child, so a correct text in the wrong position fails.
            assertEquals(rows[i], ((TextView) find(list.getChildAt(i), rows[i])).getText().toString());
        }
        waitForText(main, "Nowy Swiat 22, Warsaw");
    }
}
