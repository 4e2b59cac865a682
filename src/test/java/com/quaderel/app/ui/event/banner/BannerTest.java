package com.quaderel.app.ui.event.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.event.tag.EventTagPickerTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Pop-up banners: entering the event shows its banners in rotation; a tap opens the banner's link and logs it; close. */
public class BannerTest extends AppTest {

    @Test
    public void enteringTheEventShowsItsBannersInRotationATapOpensTheLinkAndTheBannerCloses() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        Intent opened = EventTagPickerTest.enterEvent(main, "Design Awards Night", BannerActivity.class);

        BannerActivity first = Robolectric.buildActivity(BannerActivity.class, opened).setup().get();
        waitForImage(first);
        assertEquals(1, lastBannerId("show_popup_banner"));
        first.findViewById(R.id.banner_image_view).performClick();
        Intent link = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/awards/tickets", link.getDataString());
        assertEquals(1, lastBannerId("click_popup_banner"));

        // The next time the banner screen opens, it shows the event's next banner.
        BannerActivity second = Robolectric.buildActivity(BannerActivity.class, opened).setup().get();
        waitForImage(second);
        assertEquals(2, lastBannerId("show_popup_banner"));
        second.findViewById(R.id.banner_exit_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(second.isFinishing());
    }

    /** Lets the clock run until the banner's image shows (Picasso hands its results over after a delay). */
    private static void waitForImage(Activity banner) throws InterruptedException {
        for (int i = 0; i < 100 && ((ImageView) banner.findViewById(R.id.banner_image_view)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("no banner image", ((ImageView) banner.findViewById(R.id.banner_image_view)).getDrawable() != null);
        assertTrue(!banner.isFinishing());
    }

    /** The banner id of the last event of that name that the app logged. */
    private static int lastBannerId(String event) {
        int id = -1;
        for (Map.Entry<String, Bundle> logged : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events) {
            if (logged.getKey().equals(event)) {
                id = logged.getValue().getInt("banner_id");
            }
        }
        return id;
    }
}
