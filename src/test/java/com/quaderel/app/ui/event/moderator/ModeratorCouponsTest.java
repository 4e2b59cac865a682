package com.quaderel.app.ui.event.moderator;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** An exhibitor's coupon categories from the launcher, signed in: Moderation of the conference, then her exhibitor. */
@Config(qualifiers = "h1000dp")
public class ModeratorCouponsTest extends AppTest {

    @Test
    public void theModeratedExhibitorShowsItsCouponCategoriesWithItsRedeemedCoupons() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        clickableAncestor(waitForText(main, "Moderation")).performClick();
        clickableAncestor(waitForText(main, "Atlas Cloud")).performClick();
        waitForText(main, "Cloud credits");
        waitForText(main, "Free coffee");
        waitForText(main, "Redeemed: 1");
        // Another exhibitor's category is not hers.
        assertNull(find(main.getWindow().getDecorView(), "Sensor kit"));
    }
}
