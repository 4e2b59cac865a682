package com.quaderel.app.ui.global.dashboard.seeall;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A dashboard section's See all, from the launcher. */
@Config(qualifiers = "h1000dp")
public class SeeAllEventsTest extends AppTest {

    @Test
    public void seeAllListsEveryEventOfTheSectionsType() throws Exception {
        Activity main = launch();
        View meetups = waitForText(main, "Meetups");
        ((ViewGroup) meetups.getParent()).findViewById(R.id.dashboard_event_list_see_all_button).performClick();

        waitUntil(() -> main.findViewById(R.id.see_all_events_recycler_view) != null, "no see all screen");
        RecyclerView list = main.findViewById(R.id.see_all_events_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 4, "not the four meetups");
        for (String meetup : new String[] {"Design Week", "Open Data Meetup", "Founders Circle", "Design Awards Night"}) {
            assertNotNull(meetup, find(list, meetup));
        }
    }
}
