/*
 * Exercises the floor plan in both directions: tapping a drawn stand to reach its exhibitors, and
 * going from an exhibitor's details to its stand on the map. The h1000dp qualifier gives every
 * test in the class a tall screen. waitForStand polls the InteractiveMapView's shapes until the
 * named stand has a positive label point, and tap sends a down and an up event at that point, so a
 * stand is selected through a real touch. Each test then waits on the stand's isSelected flag,
 * read from the same model object the map view holds.
 */
package com.quaderel.app.ui.event.interactivemap;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.app.Dialog;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import mapshapes.ShapeUiModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The conference's floor plan from the launcher, signed in: its maps with their stands, a tapped stand's
 * exhibitors opening their details, and an exhibitor's stand opening the map there.
 */
@Config(qualifiers = "h1000dp")
public class InteractiveMapTest extends AppTest {

    @Test
    public void tappingAStandShowsItsExhibitorsAndOneOpensItsDetails() throws Exception {
        // openComponent reaches the event's Floor plan component as anna.
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Floor plan");
        waitForText(main, "Hall B");
        ShapeUiModel stand = waitForStand(main, "Stand A2");
        // The label point is in the map view's coordinates, and it is used directly as the touch
        // position.
        tap(main.findViewById(R.id.interactive_map_view), stand.labelPoint[0], stand.labelPoint[1]);
        // isSelected is read from the ShapeUiModel the map itself holds, so a selection made by
        // the tap shows here without looking the stand up again.
        waitUntil(() -> stand.isSelected, "the tapped stand is not selected");
        waitForText(main, "Stand A2");
        // The tapped stand lists Bright Sensors, and its row opens that exhibitor's details.
        clickableAncestor(waitForText(main, "Bright Sensors")).performClick();
        waitForText(main, "Sensors for smart buildings.");
    }

    @Test
    public void anExhibitorsStandOpensTheMapThere() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        // The event is opened step by step so the Floor plan can be visited before Exhibitors.
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        // The floor plan's load stores the stands, which the exhibitors' details show.
        clickableAncestor(waitForText(main, "Floor plan")).performClick();
        waitForText(main, "Hall B");
        // waitForQuiet lets pending work settle after the plan loads and before the test moves on
        // to the exhibitor list.
        waitForQuiet();
        clickableAncestor(waitForText(main, "Exhibitors")).performClick();
        waitForQuiet();
        clickableAncestor(waitForText(main, "Bright Sensors")).performClick();
        waitForText(main, "Sensors for smart buildings.");
        // The navigate button is awaited until it is VISIBLE before it is clicked.
        View standButton = main.findViewById(R.id.exhibitor_details_navigate_to_stand_button);
        waitUntil(() -> standButton.getVisibility() == View.VISIBLE, "no stand shown");
        standButton.performClick();
        // Opening the map from the details must draw Stand A2 and select it, with the exhibitor's
        // name shown alongside.
        ShapeUiModel stand = waitForStand(main, "Stand A2");
        waitUntil(() -> stand.isSelected, "the exhibitor's stand is not selected");
        waitForText(main, "Bright Sensors");
    }

    @Test
    public void anExhibitorWithSeveralStandsOffersThemAndOneOpensTheMapThere() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Floor plan");
        waitForText(main, "Hall B");
        waitForQuiet();
        clickableAncestor(waitForText(main, "Exhibitors")).performClick();
        waitForQuiet();
        // Nordic Robotics has two stands, so its navigate button offers a choice instead of
        // opening the map at once.
        clickableAncestor(waitForText(main, "Nordic Robotics")).performClick();
        waitForText(main, "Robots that work beside people.");
        View standButton = main.findViewById(R.id.exhibitor_details_navigate_to_stand_button);
        waitUntil(() -> standButton.getVisibility() == View.VISIBLE, "no stand shown");
        standButton.performClick();
        // The wait requires a dialog that is showing and contains Stand B1; it searches the
        // dialog's own decor view, because a dialog's views are not in the activity's hierarchy.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stand B1") != null, "no stands offered");
        Dialog stands = ShadowDialog.getLatestDialog();
        // Both stands, A1 and B1, must be offered.
        org.junit.Assert.assertNotNull(find(stands.getWindow().getDecorView(), "Stand A1"));
        clickableAncestor(find(stands.getWindow().getDecorView(), "Stand B1")).performClick();
        // Picking B1 must open the map with B1 selected.
        ShapeUiModel stand = waitForStand(main, "Stand B1");
        waitUntil(() -> stand.isSelected, "the picked stand is not selected");
        waitForText(main, "Nordic Robotics");
    }

    private static ShapeUiModel waitForStand(Activity main, String name) throws InterruptedException {
        // A one-element array carries the match out of the lambda, since a lambda can only capture
        // effectively final locals.
        ShapeUiModel[] found = new ShapeUiModel[1];
        waitUntil(() -> {
            // The map view is looked up on each check because it may not exist yet; while it is
            // null an empty list is searched and the wait goes on.
            InteractiveMapView map = main.findViewById(R.id.interactive_map_view);
            for (ShapeUiModel shape : map == null ? java.util.List.<ShapeUiModel>of() : map.getShapes()) {
                // A stand whose label x is 0 or less counts as not yet drawn and is skipped until
                // it has a position.
                if (name.equals(shape.location.name) && shape.labelPoint[0] > 0) {
                    found[0] = shape;
                    return true;
                }
            }
            return false;
        }, name + " not drawn");
        return found[0];
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share the downTime now, as the events of one gesture must, and the up event
        // comes 50 ms later.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // recycle returns the pooled events once both have been dispatched, so they must not be
        // used after this.
        down.recycle();
        up.recycle();
    }
}
