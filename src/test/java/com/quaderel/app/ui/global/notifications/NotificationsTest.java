/*
 * Exercises the notifications tab and the push path under Robolectric. Tests open the tab through
 * the bottom navigation, then read row backgrounds, scroll the list, swipe rows or tap them, and
 * wait for the resulting text. Server state is prepared or checked separately:
 * server.sendNotification seeds notifications, and FriendsTest.serverCall acts as a user
 * elsewhere. The push test starts the messaging service directly with a built intent and replays
 * the posted notification's content intent into the launched activity. Helpers find a row by
 * climbing from its title, and swipe by calling the ItemTouchHelper callback through reflection.
 */
package com.quaderel.app.ui.global.notifications;

import static com.quaderel.app.ui.global.friends.FriendsTest.serverCall;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quaderel.app.firebase.FCMService;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The notifications tab, signed in (on a tall screen, so that every row shows), and push notifications. */
@Config(qualifiers = "h1000dp")
public class NotificationsTest extends AppTest {

    @Test
    public void listsReadAndUnreadNotificationsAndMarksThemRead() throws Exception {
        Activity main = openNotifications("chen@example.com", "secret3");
        // Unread rows get a distinct background color and read rows get white; background()
        // requires the row's background to be a ColorDrawable.
        assertEquals(main.getColor(R.color.notification_unread_background_color), background(rowOf(main, "Lunch is served")));
        assertEquals(main.getColor(R.color.white_100), background(rowOf(main, "Ticket confirmed")));
        // Showing the list is expected to mark the user's notifications read on the server, so the
        // test polls until the unread count is zero.
        waitUntil(() -> unreadOnServer("chen@example.com", "secret3") == 0, "the notifications were not marked read");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // 45 notifications are seeded so that a first page of 40 loads, and the other 5 arrive
        // only with the next page: the item count goes from 40 to 45.
        for (int i = 1; i <= 45; i++) {
            server.sendNotification("u-hugo", "Reminder " + i, "Session " + i + " starts soon.");
        }
        Activity main = openNotifications("hugo@friends.example.com", "secret8");
        RecyclerView list = main.findViewById(R.id.notifications_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 40, "no first page");
        // Scrolling to position 39, the last row of the first page, is what must trigger the next
        // page's load.
        list.scrollToPosition(39);
        waitUntil(() -> list.getAdapter().getItemCount() == 45, "no next page");
    }

    @Test
    public void swipingANotificationAwayDeletesIt() throws Exception {
        Activity main = openNotifications("ben@example.com", "secret2");
        swipe(main, rowOf(main, "Doors open at 8:30"));
        waitForText(main, "Notification deleted");
        waitUntil(() -> find(main.getWindow().getDecorView(), "Doors open at 8:30") == null, "the deleted notification stays");
    }

    @Test
    public void deletingANotificationDeletedElsewhereShowsTheServersError() throws Exception {
        Activity main = openNotifications("ben@example.com", "secret2");
        // The row is found first. Then the notification is deleted through the API as the same
        // user, so the list still shows it, and the swipe's delete meets a server that no longer
        // has it.
        View row = rowOf(main, "New post on the feed wall");
        serverCall("ben@example.com", "secret2", "DELETE", "notifications/6");
        swipe(main, row);
        // The test passes only once that error text reaches the screen.
        waitForText(main, "This notification is no longer there");
    }

    @Test
    public void tappingANotificationOpensItsDetails() throws Exception {
        Activity main = openNotifications("anna@example.com", "secret1");
        clickableAncestor(waitForText(main, "Chen Li joined your video call")).performClick();
        waitForText(main, "Chen Li is waiting in the video call.");
    }

    @Test
    public void aNotificationSentMeanwhileShowsAtOnce() throws Exception {
        Activity main = openNotifications("anna@example.com", "secret1");
        waitForText(main, "Chen Li joined your video call");
        // Accepting the friend request as another user makes the server create a notification for
        // the signed-in user. The open list must show it without being reopened.
        serverCall("jonas@friends.example.com", "secret10", "PATCH", "friends/accept/u-anna");
        waitForText(main, "Jonas Berg accepted your invitation");
    }

    @Test
    public void aPushIsShownAndItsTapOpensTheNotification() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        // The intent uses the messaging service's event action and carries the notification JSON
        // in the "notification" extra, as an incoming push would.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("notification",
                "{\"id\": 4, \"title\": \"Chen Li joined your video call\", \"message\": \"Chen Li is waiting in the video call.\"}");
        // create() followed by startCommand() runs the service's message handling on the test
        // thread, which posts a system notification.
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);

        // Reads the first notification recorded by the shadow NotificationManager.
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Chen Li joined your video call", shadowOf(shown).getContentTitle());
        // The saved intent behind the notification's PendingIntent is delivered to the launched
        // activity as a new intent, as a tap would deliver it. The details text proves the
        // notification opened.
        launched.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        waitForText(main, "Chen Li is waiting in the video call.");
    }

    /** The launcher, signed in, the bottom menu's notifications tab. */
    static Activity openNotifications(String email, String password) throws Exception {
        Activity main = launch();
        signIn(main, email, password);
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(3);
        // Item 3 of the bottom navigation is the notifications tab. The wait ends when the list
        // view exists, not when its rows load.
        waitUntil(() -> main.findViewById(R.id.notifications_recycler_view) != null, "no notifications screen");
        return main;
    }

    /** The list row that shows the title. */
    static View rowOf(Activity main, String title) throws InterruptedException {
        View at = waitForText(main, title);
        // Climbs from the title's TextView to the view whose parent is the RecyclerView, which is
        // the row itself; the title must lie inside the list.
        while (!(at.getParent() instanceof RecyclerView)) {
            at = (View) at.getParent();
        }
        return at;
    }

    static int background(View row) {
        // Works only for rows whose background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /** Swipes the row away as a user does: the list's ItemTouchHelper callback is told of the swipe. */
    static void swipe(Activity main, View row) throws Exception {
        RecyclerView list = main.findViewById(R.id.notifications_recycler_view);
        // ItemTouchHelper attaches itself as an item decoration, so the loop finds it among the
        // decorations. Its callback field is private, hence the reflection, and onSwiped is called
        // directly with LEFT, so the app's swipe handling runs without a touch gesture.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT);
            }
        }
    }

    /** How many of the user's notifications the server holds unread. */
    static int unreadOnServer(String email, String password) {
        try {
            // Reads the data array of a single notifications response, so only the notifications
            // in that one response are counted.
            JSONArray notifications = new JSONObject(serverCall(email, password, "GET", "notifications")).getJSONArray("data");
            int unread = 0;
            for (int i = 0; i < notifications.length(); i++) {
                // A notification counts as unread when read_at is absent or JSON null, since
                // isNull is true in both cases.
                unread += notifications.getJSONObject(i).isNull("read_at") ? 1 : 0;
            }
            return unread;
        } catch (Exception e) {
            // Turning JSON errors into AssertionError lets this be called inside waitUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }
}
