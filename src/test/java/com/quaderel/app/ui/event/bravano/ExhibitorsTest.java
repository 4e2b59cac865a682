package com.quaderel.app.ui.event.bravano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The exhibitors of an event from the launcher, signed in: the side menu's Exhibitors of the conference. */
@Config(qualifiers = "h1000dp")
public class ExhibitorsTest extends AppTest {

    private static Activity openExhibitors() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        waitForText(main, "Nordic Robotics");
        return main;
    }

    @Test
    public void theExhibitorsShowTheVipOnesFirstThenTheOthersByNameAndTheSearchFindsThem() throws Exception {
        Activity main = openExhibitors();
        RecyclerView list = main.findViewById(R.id.bravano_recycler_view);
        String[] rows = {"VIP exhibitors", "Nordic Robotics", "All exhibitors", "Atlas Cloud", "Bright Sensors"};
        waitUntil(() -> list.getChildCount() == rows.length, "not every row shown");
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) find(list.getChildAt(i), rows[i])).getText().toString());
        }

        main.findViewById(R.id.appbar_search_button).performClick();
        Intent request = waitForStarted(main, SearchActivity.class);
        Activity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("sensors");
        waitForText(search, "Bright Sensors");
        assertNull(find(search.getWindow().getDecorView(), "Atlas Cloud"));
    }

    @Test
    public void exhibitorsThatFailToLoadCanBeLoadedAgain() throws Exception {
        server.setExhibitorsFailing(true);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        waitUntil(() -> main.findViewById(R.id.bravano_retry_placeholder) != null
                && main.findViewById(R.id.bravano_retry_placeholder).getVisibility() == View.VISIBLE, "no retry offered");
        // Retried once every load under way has failed.
        waitForQuiet();
        server.setExhibitorsFailing(false);
        main.findViewById(R.id.bravano_retry_placeholder).performClick();
        waitForText(main, "Nordic Robotics");
    }
}
