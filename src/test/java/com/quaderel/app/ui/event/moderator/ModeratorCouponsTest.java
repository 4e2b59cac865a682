/*
 * Checks two controls of Atlas Cloud's moderation screen against the server. openAtlasCloud
 * reaches the screen as anna and waits for Sold out, so both tests start with the screen loaded.
 * The switch test must see its change on the server through server.exhibitorSoldOut. The coupons
 * test must find only this exhibitor's coupon categories, each with its redeemed count.
 */
package com.quaderel.app.ui.event.moderator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** One exhibitor that the user moderates, from the launcher, signed in: Moderation of the conference, then her exhibitor. */
@Config(qualifiers = "h1000dp")
public class ModeratorCouponsTest extends AppTest {

    private static Activity openAtlasCloud() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Moderation");
        clickableAncestor(waitForText(main, "Atlas Cloud")).performClick();
        waitForText(main, "Sold out");
        return main;
    }

    @Test
    public void theSoldOutSwitchSetsTheExhibitorSoldOutOnTheServer() throws Exception {
        Activity main = openAtlasCloud();
        CompoundButton soldOut = main.findViewById(R.id.exhibitor_moderator_sold_out_switch);
        waitForText(main, "Atlas Cloud");
        // The switch must start unchecked so the change that follows can be seen.
        assertFalse(soldOut.isChecked());
        // setChecked calls the switch's change listener just as a user toggle would.
        soldOut.setChecked(true);
        waitUntil(() -> server.exhibitorSoldOut(3002), "the exhibitor is not sold out on the server");
        // The switch must still be checked after the server update and must not spring back.
        assertTrue(soldOut.isChecked());
    }

    @Test
    public void theExhibitorsCouponCategoriesShowWithTheCouponsItRedeemed() throws Exception {
        Activity main = openAtlasCloud();
        main.findViewById(R.id.exhibitor_moderator_coupons_button).performClick();
        waitForText(main, "Cloud credits");
        waitForText(main, "Free coffee");
        // Redeemed: 1 is the number of coupons this exhibitor has redeemed.
        waitForText(main, "Redeemed: 1");
        // Another exhibitor's category is not hers.
        assertNull(find(main.getWindow().getDecorView(), "Sensor kit"));
    }
}
