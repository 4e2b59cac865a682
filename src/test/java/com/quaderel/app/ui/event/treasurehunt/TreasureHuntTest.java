package com.quaderel.app.ui.event.treasurehunt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The treasure hunt from the launcher, signed in as chen, in Games Day (the side menu's Treasure hunt). */
public class TreasureHuntTest extends AppTest {

    private static Activity openTreasureHunt() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Treasure hunt");
        waitForText(main, "Ben Carter");
        // The first visit shows the onboarding popup (TreasureHuntOnboardingTest); its button closes it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "no onboarding popup");
        ShadowDialog.getLatestDialog().findViewById(R.id.treasure_hunt_onboarding_button).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), "the onboarding popup stays open");
        return main;
    }

    @Test
    public void thePlayersAreRankedAndAScannedTreasureAddsItsPoints() throws Exception {
        Activity main = openTreasureHunt();
        waitForText(main, "My points: 0");
        View ben = row(main, "Ben Carter");
        assertNotNull(find(ben, "30 pts"));
        assertNotNull(find(row(main, "Anna Nowak"), "10 pts"));
        // Places 1 to 3 show a trophy instead of their number.
        assertNotNull(ben.findViewById(R.id.item_treasure_hunt_user_trophey_image_view));
        assertNull(find(main.getWindow().getDecorView(), "1"));

        main.findViewById(R.id.treasure_hunt_scan_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "th-clock");
        waitForText(main, "My points: 20");
        assertNotNull(waitForText(main, "Old clock found: +20 pts"));
        View players = main.findViewById(R.id.treasure_hunt_recycler_view);
        waitUntil(() -> find(players, "Chen Li") != null && find((View) find(players, "Chen Li").getParent(), "20 pts") != null,
                "chen's points not listed");
        // Anna, passed by chen, moves from second place to third (the list scrolled to her): her row shows the third place's trophy.
        int third = main.getColor(R.color.treasure_hunt_third_place_color);
        ((RecyclerView) players).scrollToPosition(2);
        waitUntil(() -> find(players, "Anna Nowak") != null && ((ImageView) ((View) find(players, "Anna Nowak").getParent())
                .findViewById(R.id.item_treasure_hunt_user_trophey_image_view)).getImageTintList().getDefaultColor() == third,
                "anna keeps her old place");
    }

    @Test
    public void aCodeThatCountsForNothingIsExplained() throws Exception {
        Activity main = openTreasureHunt();
        main.findViewById(R.id.treasure_hunt_scan_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "th-gate");
        waitForText(main, "This treasure has been found as often as it may be");
        main.findViewById(R.id.treasure_hunt_scan_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "not-a-treasure");
        waitForText(main, "This code is not a treasure of this hunt");
        assertNull(find(main.getWindow().getDecorView(), "Brewery gate found: +30 pts"));
    }

    @Test
    public void thePrizesDialogListsTheTreasuresWithTheirPointsAndLimits() throws Exception {
        Activity main = openTreasureHunt();
        // The user's treasures are in once the points show.
        waitUntil(() -> ((TextView) main.findViewById(R.id.treasure_hunt_my_points_text_view)).length() > 0, "no points shown");
        main.findViewById(R.id.treasure_hunt_prizes_button).performClick();
        // The list shows once Picasso has the header image: its dispatcher hands results on in batches
        // after a delay, on Robolectric's clock, which only the main looper's idleFor moves on.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Brewery gate") != null;
        }, "no prizes shown");
        Dialog prizes = ShadowDialog.getLatestDialog();
        View gate = (View) find(prizes.getWindow().getDecorView(), "Brewery gate").getParent().getParent();
        assertNotNull(find(gate, "+30"));
        assertNotNull(find(gate, "Can be found 1 times"));
        View lighthouse = (View) find(prizes.getWindow().getDecorView(), "Lighthouse").getParent();
        assertTrue(((TextView) lighthouse.findViewById(R.id.item_th_time_limit_text_view)).getText().toString().startsWith("Available "));
        assertNotNull(find(prizes.getWindow().getDecorView(), "Fountain"));
        prizes.findViewById(R.id.treasure_hunt_prizes_close_button).performClick();
        waitUntil(() -> !prizes.isShowing(), "the prizes still shown");
    }

    /** The leaderboard row of the player. */
    private static View row(Activity main, String name) throws InterruptedException {
        waitForText(main, name);
        return (View) find(main.findViewById(R.id.treasure_hunt_recycler_view), name).getParent();
    }
}
