/*
 * Checks that controls shown only as icons can be told apart, both by their drawable resource and
 * by the colour they draw. The test signs in, opens an event and selects the bottom bar's last
 * tab, then collects the shown icons under the bottom bar and under the toolbar with shownIcons.
 * distinctIcons counts their different resource ids through Robolectric's drawable shadow, and
 * colour draws each icon into a bitmap to read its first opaque pixel. Native graphics mode is
 * needed so that drawing produces real pixels for colour to read.
 */
package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Icon-only controls are told apart: the bottom bar's five tabs (their titles hidden) and my profile's app-bar
 * buttons each show their own placeholder, the selected tab in its own colour. With -Dscreenshot=<file>, my
 * profile's screen is saved there too.
 */
@Config(qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlIconsTest extends AppTest {

    @Test
    public void eachTabAndAppBarButtonShowsItsOwnIcon() throws Exception {
        // Signing in and launching again makes the dashboard list the user's events.
        signIn(launch(), "ben@example.com", "secret2");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        waitForQuiet();
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        waitUntil(() -> main.findViewById(R.id.appbar_availability_button).isShown(), "my profile shows no availability button");

        List<ImageView> tabs = shownIcons(main.findViewById(R.id.main_bottom_navigation), new ArrayList<>());
        // The tab titles are hidden, so each tab is one image view here.
        assertEquals(5, tabs.size());
        assertEquals(5, distinctIcons(tabs));
        // Compares tabs 0-1, 1-2 and 2-3, so the first four tabs, all unselected, share one
        // colour.
        for (int i = 0; i < 3; i++) {
            assertEquals(colour(tabs.get(i)), colour(tabs.get(i + 1)));
        }
        // The selected fifth tab must draw in a different colour from an unselected one.
        assertNotEquals("the selected tab looks as the others", colour(tabs.get(0)), colour(tabs.get(4)));

        List<ImageView> buttons = shownIcons(main.findViewById(R.id.main_toolbar), new ArrayList<>());
        // At least the settings, edit and availability buttons must show, each with its own
        // resource.
        assertTrue("settings, edit and availability: " + buttons.size(), buttons.size() >= 3);
        assertEquals(buttons.size(), distinctIcons(buttons));

        // The screenshot is taken only when the system property names a file.
        if (System.getProperty("screenshot") != null) {
            System.out.println("Screenshot saved to " + screenshot(main, System.getProperty("screenshot")));
        }
    }

    /**
     * Walks the view tree depth-first in child order, so the tabs come back in the bar's order,
     * the order the colour checks use.
     */
    private static List<ImageView> shownIcons(View view, List<ImageView> icons) {
        // Only an image view that is shown and has a drawable counts; a hidden or empty one is
        // skipped.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
            icons.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownIcons(((ViewGroup) view).getChildAt(i), icons);
            }
        }
        return icons;
    }

    /** The colour that the icon shows (its first opaque pixel, as drawn). */
    private static int colour(ImageView icon) {
        // The bitmap has the view's own size; a view not yet laid out, of zero width or height,
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Requiring full alpha skips the transparent background and the half-transparent
                // edges of the drawing; the scan goes row by row from the top left.
                if (Color.alpha(bitmap.getPixel(x, y)) == 255) {
                    return bitmap.getPixel(x, y);
                }
            }
        }
        // An icon with no opaque pixel fails the test rather than returning a colour.
        throw new AssertionError("the icon shows nothing");
    }

    private static int distinctIcons(List<ImageView> icons) {
        HashSet<Integer> resources = new HashSet<>();
        for (ImageView icon : icons) {
            // Robolectric's shadow records which resource the drawable was created from; icons
            // from the same resource add one entry to the set.
            resources.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return resources.size();
    }
}
