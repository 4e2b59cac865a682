/*
 * Checks the bottom bar's unread badges for friends, inbox and notifications while other users act
 * through the server. serverCall, taken from FriendsTest, makes those changes as another signed-in
 * user; badge reads one tab's badge text and badges joins all three for a message. One test has
 * changes arrive while the app is open, and another makes them while the app is in the background
 * with its realtime connection cut, so the badges can only follow after the app returns to the
 * foreground.
 */
package com.quaderel.app.ui.main;

import static com.quaderel.app.ui.global.friends.FriendsTest.serverCall;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.WireApplication;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import realtime.PusherWrapper;

/** The bottom bar's unread badges of a signed-in user, and how they follow the server. */
public class MainUpdatesTest extends AppTest {

    @Test
    public void showsTheUnreadCountsOnTheirTabs() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        // Another user accepts this user's friend request; the badges must then reach these
        // counts.
        serverCall("jonas@friends.example.com", "secret10", "PATCH", "friends/accept/u-anna");
        // The wait needs all three badges at once; the message reports what was shown if they
        // never do.
        waitUntil(() -> badge(main, 1).equals("2") && badge(main, 2).equals("1") && badge(main, 3).equals("3"),
                "badges " + badge(main, 1) + " " + badge(main, 2) + " " + badge(main, 3));
    }

    @Test
    public void aNewMessageAndInvitationReachTheAppAtOnce() throws Exception {
        Activity main = launch();
        signIn(main, "chen@example.com", "secret3");
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(2);
        // The inbox tab shows the existing thread, so the new reply below has a list to join.
        waitForText(main, "Sure, I'll send them tonight.");
        serverCall("anna@example.com", "secret1", "POST", "inbox/threads/2/response?message=The+slides+are+in+your+mail");
        // The reply shows without any refresh, so it came through while the app was open.
        waitForText(main, "The slides are in your mail");
        serverCall("dora@friends.example.com", "secret4", "POST", "friends", "user_identity_token", "u-chen");
        // A new friend request from another user raises the friends badge to 1.
        waitUntil(() -> badge(main, 1).equals("1"), "friends badge " + badge(main, 1));
    }

    @Test
    public void comingBackToTheForegroundRefreshesWhatChangedMeanwhile() throws Exception {
        // This friend request is made before the app starts, so it counts among the changes
        // already on the server.
        serverCall("ben@example.com", "secret2", "POST", "friends", "user_identity_token", "u-emil");
        Activity main = launch();
        signIn(main, "ben@example.com", "secret2");
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(3);
        waitForText(main, "Doors open at 8:30");
        // Pausing and stopping the activity puts the app in the background.
        launched.pause().stop();
        // One second of main-looper time lets the work queued for the background run before the
        // connection is cut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In the background the realtime connection is down: the server's news can't reach the app.
        ((PusherWrapper) ((WireApplication) RuntimeEnvironment.getApplication()).getComponent().pusherWrapperProvider.get()).pusher.disconnect();
        serverCall("emil@friends.example.com", "secret5", "PATCH", "friends/accept/u-ben");
        serverCall("farah@friends.example.com", "secret6", "POST", "friends", "user_identity_token", "u-ben");
        serverCall("anna@example.com", "secret1", "POST", "inbox/threads/1/response?message=Coffee+after+the+keynote%3F");
        // The queued main-looper work runs, so the badges read next are what the background app
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept only for the failure message, to show the badges before and after the return.
        String before = badges(main);
        // Coming back to the foreground must fetch what changed, because nothing arrived over the
        // cut connection.
        launched.start().resume();
        // The three badges must read 3, 2 and 1 for friends, inbox and notifications.
        waitUntil(() -> badges(main).equals("3 2 1"), "badges " + before + " -> " + badges(main));
    }

    /** The badges of the friends, inbox and notifications tabs. */
    static String badges(Activity main) {
        return badge(main, 1) + " " + badge(main, 2) + " " + badge(main, 3);
    }

    /** The badge text of the bottom bar's tab at the position (1 friends, 2 inbox, 3 notifications). */
    static String badge(Activity main, int position) {
        AHBottomNavigation bar = main.findViewById(R.id.main_bottom_navigation);
        // The tab's view holds a text view for its badge, and the text is read as shown.
        return ((TextView) bar.getViewAtPosition(position).findViewById(R.id.bottom_navigation_notification)).getText().toString();
    }
}
