/*
 * Drives the friends tab. openFriends signs in and picks a page of the tab's view pager, rowOf
 * climbs from a shown name to its list row, and buttonsShown reads which action buttons that row
 * shows. Changes that a second device would make go through serverCall, which signs in over HTTP
 * and calls the server directly. pullToRefresh invokes the layout's refresh listener so the screen
 * fetches again. Activities the app starts, such as the QR reader and search, are built from the
 * intent the app started, and their result is fed back with receiveResult.
 */
package com.quaderel.app.ui.global.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The friends tab, signed in: the friend invitations and the friends list (on a tall screen, so that every row shows). */
@Config(qualifiers = "h1000dp")
public class FriendsTest extends AppTest {

    @Test
    public void acceptsOneInvitationAndIgnoresAnotherAndRefreshesToSeeANewOne() throws Exception {
        Activity main = openFriends("anna@example.com", "secret1", 1);
        // Chen invites Anna from another session after the screen has loaded, so Chen Li can only
        // appear through the refresh below.
        serverCall("chen@example.com", "secret3", "POST", "friends", "user_identity_token", "u-anna");
        pullToRefresh(main, R.id.invitations_swipe_container);
        waitForText(main, "Chen Li");
        // Each row shows only the buttons of its kind: accept and ignore one to me, cancel one I sent.
        assertEquals("accept ignore ", buttonsShown(rowOf(main, "Hugo Moreau")));
        assertEquals("cancel ", buttonsShown(rowOf(main, "Jonas Berg")));

        rowOf(main, "Hugo Moreau").findViewById(R.id.accept_button).performClick();
        waitForText(main, "Invitation accepted");
        rowOf(main, "Ines Duarte").findViewById(R.id.ignore_button).performClick();
        waitForText(main, "Invitation declined");
        // An ignored invitation leaves the list, while the accepted one shows up on the friends
        // page checked below.
        waitUntil(() -> find(main.getWindow().getDecorView(), "Ines Duarte") == null, "the ignored invitation stays");

        ((ViewPager) main.findViewById(R.id.friends_view_pager)).setCurrentItem(0);
        waitForText(main, "Hugo Moreau");
    }

    @Test
    public void listsTheFriendsAndRefreshesThem() throws Exception {
        Activity main = openFriends("ben@example.com", "secret2", 0);
        waitForText(main, "Anna Nowak");
        waitForText(main, "Chen Li");
        waitForText(main, "Jonas Berg");

        pullToRefresh(main, R.id.friends_swipe_container);
        // The refresh must end with this message shown.
        waitForText(main, "Connection restored");
    }

    @Test
    public void acceptingAnInvitationWithdrawnMeanwhileShowsTheServersError() throws Exception {
        Activity main = openFriends("ben@example.com", "secret2", 1);
        View row = rowOf(main, "Dora Kowalska");
        // Dora declines her invitation after the row was read, so the screen still offers accept
        // for an invitation the server no longer has.
        serverCall("dora@friends.example.com", "secret4", "PATCH", "friends/decline/u-ben");

        row.findViewById(R.id.accept_button).performClick();
        waitForText(main, "This invitation is no longer there");
    }

    @Test
    public void sendsAFriendRequestToTheUserOfAScannedQrCode() throws Exception {
        Activity main = openFriends("ben@example.com", "secret2", 0);
        main.findViewById(R.id.friends_scan_qr_code_button).performClick();
        Intent scan = waitForStarted(main, QrReaderActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, scan).setup().get();
        // Feeds a scanned URL straight to the reader instead of going through the camera.
        reader._qrReader.detect("https://events-host.example/app/user/u-emil/u-emil");
        waitUntil(reader::isFinishing, "the QR reader did not finish");
        // launched is paused while the result is delivered and resumed after it, the order in
        // which the system delivers a result.
        launched.pause();
        shadowOf(main).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        launched.resume();

        waitForText(main, "Friend request sent");
        // Emil's pending list, read from his own session, must name Ben.
        assertTrue(serverCall("emil@friends.example.com", "secret5", "GET", "friends/pending").contains("\"u-ben\""));

        // A friend's code: the server refuses, and its message shows.
        main.findViewById(R.id.friends_scan_qr_code_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "https://events-host.example/app/user/u-anna/u-anna");
        waitForText(main, "You are already friends");
    }

    @Test
    public void searchesTheFriendsAndOpensTheProfileOfOneFound() throws Exception {
        Activity main = openFriends("ben@example.com", "secret2", 0);
        waitForText(main, "Anna Nowak");
        main.findViewById(R.id.appbar_search_button).performClick();
        Intent request = waitForStarted(main, SearchActivity.class);
        Activity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("CHEN");
        View found = waitForText(search, "Chen Li");
        // Matching ignores case: CHEN finds Chen Li, and Anna is filtered out.
        assertNull(find(search.getWindow().getDecorView(), "Anna Nowak"));

        clickableAncestor(found).performClick();
        waitUntil(search::isFinishing, "the search did not finish");
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        launched.resume();
        // The profile must show Chen's details, proving that the search result opened his profile.
        waitUntil(() -> main.findViewById(R.id.user_profile_layout) != null
                && find(main.findViewById(R.id.user_profile_layout), "Architect, Li Studio") != null, "no profile of Chen");
    }

    /** Pulls the list down as a user does: the SwipeRefreshLayout's refresh listener runs. */
    static void pullToRefresh(Activity main, int id) throws Exception {
        SwipeRefreshLayout layout = main.findViewById(id);
        // mListener is private, and the lookup throws NoSuchFieldException if the field is
        // renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as a real pull would do, and the listener is then called
        // directly because setRefreshing alone does not call it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The stand-in server's answer to a call signed in as the user (as another device would make it), with the form's name and value pairs. */
    public static String serverCall(String email, String password, String method, String path, String... form) throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request signIn = new Request.Builder().url(server.baseUrl() + "sign_in")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        // Each call signs in afresh and reads the token field of the sign-in reply.
        String token = new JSONObject(client.newCall(signIn).execute().body().string()).getString("token");
        FormBody.Builder fields = new FormBody.Builder();
        // form holds name and value pairs at even and odd indices, so {"user_identity_token",
        // "u-anna"} gives one field; an odd length throws on the missing value.
        for (int i = 0; i < form.length; i += 2) {
            fields.add(form[i], form[i + 1]);
        }
        // OkHttp refuses a body on GET, so GET gets none; other methods always get a form body,
        // which is empty when no pairs are given.
        RequestBody body = method.equals("GET") ? null : fields.build();
        Request call = new Request.Builder().url(server.baseUrl() + path).header("Token", token).method(method, body).build();
        return client.newCall(call).execute().body().string();
    }

    /** The launcher, signed in, the bottom menu's friends tab on the page (0 my friends, 1 invitations). */
    static Activity openFriends(String email, String password, int page) throws Exception {
        Activity main = launch();
        signIn(main, email, password);
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(1);
        waitUntil(() -> main.findViewById(R.id.friends_view_pager) != null, "no friends screen");
        ((ViewPager) main.findViewById(R.id.friends_view_pager)).setCurrentItem(page);
        return main;
    }

    private static String buttonsShown(View row) {
        String shown = "";
        for (int id : new int[]{R.id.accept_button, R.id.ignore_button, R.id.cancel_button}) {
            // Each visible button adds its resource name with _button replaced by a space, so
            // accept_button gives "accept ".
            shown += row.findViewById(id).getVisibility() == View.VISIBLE ? row.getResources().getResourceEntryName(id).replace("_button", " ") : "";
        }
        return shown;
    }

    /** The list row that shows the person's name. */
    static View rowOf(Activity main, String name) throws InterruptedException {
        View at = waitForText(main, name);
        // findViewById also matches the view itself, so the climb stops at the first ancestor
        // holding an accept button; if none holds one, it ends at the top view.
        while (at.findViewById(R.id.accept_button) == null && at.getParent() instanceof View) {
            at = (View) at.getParent();
        }
        return at;
    }
}
