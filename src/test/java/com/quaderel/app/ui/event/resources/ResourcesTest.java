/*
 * Opens Media Days' Resources as dana and walks through a category, an HTML resource and a link.
 * The HTML page is checked from the data last handed to loadDataWithBaseURL. Full-screen video is
 * tested by calling the WebChromeClient's callbacks directly. The link's browser intent is read
 * from Robolectric's record of the next started activity.
 */
package com.quaderel.app.ui.event.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** Resources from the launcher, signed in, in Media Days (the side menu's Resources). */
public class ResourcesTest extends AppTest {

    @Test
    public void aCategorysResourcesOpenAndAVideoPlaysInFullScreen() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Resources");
        waitForText(main, "Press kit");
        clickableAncestor(waitForText(main, "Videos")).performClick();
        waitForText(main, "Backstage tour");
        // With Videos chosen, "Logos and colours", an entry outside that category, must be gone.
        assertNull(find(main.getWindow().getDecorView(), "Logos and colours"));

        // An HTML resource opens in the web view with its CSS.
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitUntil(() -> main.findViewById(R.id.resource_details_web_view) != null, "no web view");
        WebView web = main.findViewById(R.id.resource_details_web_view);
        // The shadow keeps the HTML last passed to loadDataWithBaseURL, which is how both the
        // video file and the CSS rule are checked.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("keynote.mp4") && page.contains("video { width: 100%; }"));

        // Its video in full screen over the window, and back.
        WebChromeClient client = shadowOf(web).getWebChromeClient();
        View video = new View(main);
        // A one-element array lets the lambda record that the callback ran, since a lambda cannot
        // assign a captured local variable.
        boolean[] hidden = {false};
        client.onShowCustomView(video, () -> hidden[0] = true);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Showing the custom view has to attach the video directly to the window's decor view.
        assertSame(decor, video.getParent());
        client.onHideCustomView();
        assertNull(video.getParent());
        // Hiding detaches the video and calls the callback given to onShowCustomView.
        assertTrue(hidden[0]);

        // A web link opens in the browser.
        main.onBackPressed();
        main.onBackPressed();
        clickableAncestor(waitForText(main, "Press kit")).performClick();
        clickableAncestor(waitForText(main, "Press contacts")).performClick();
        // Robolectric does not start the activity; it only records the intent, which is read here.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/press", browser.getDataString());
    }
}
