/*
 * Runs the app end to end under Robolectric. The test signs in, opens an event, and waits for the
 * background component load to succeed. It then opens an exhibitor's details and expects the stand
 * button to appear.
 */
package com.quaderel.app.common.work.worker;

import android.app.Activity;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening an event from the launcher loads its remaining components in the background: the floor
 * plan, never opened, has stored its stands when an exhibitor's details show.
 */
@Config(qualifiers = "h1000dp")
public class LoadRemainingEventComponentsWorkerTest extends AppTest {

    @Test
    public void openingAnEventLoadsTheFloorPlanSoAnExhibitorsStandShowsAtOnce() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        // Waits on the worker's own recorded state, so the later steps can only see what it
        // stored.
        waitUntil(() -> componentsWork(1) == WorkInfo.State.SUCCEEDED, "the event's remaining components did not load");
        clickableAncestor(waitForText(main, "Exhibitors")).performClick();
        waitForQuiet();
        clickableAncestor(waitForText(main, "Bright Sensors")).performClick();
        waitForText(main, "Sensors for smart buildings.");
        View standButton = main.findViewById(R.id.exhibitor_details_navigate_to_stand_button);
        waitUntil(() -> standButton.getVisibility() == View.VISIBLE, "no stand shown");
    }

    private static WorkInfo.State componentsWork(int eventId) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag("load_components_worker_tag_" + eventId).get();
            // Returns null while no work with the tag is known, so waitUntil keeps polling rather
            // than failing; only the first matching entry's state is read.
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            // Turns the future's checked exceptions into a test failure.
            throw new AssertionError(e);
        }
    }
}
