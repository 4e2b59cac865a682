package com.quaderel.app.ui.global.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import app.navigation.UserProfileFragmentAction;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** Another user's profile, signed in: a friend's from the friends list (and its report), and the friend request from a profile. */
@Config(qualifiers = "h1000dp")
public class UserProfileTest extends AppTest {

    @Test
    public void opensAFriendsProfileFromMyFriends() throws Exception {
        Activity main = FriendsTest.openFriends("ben@example.com", "secret2", 0);
        clickableAncestor(waitForText(main, "Chen Li")).performClick();

        waitForProfileText(main, "Architect, Li Studio");
        waitUntil(() -> !main.findViewById(R.id.person_profile_add_to_friends_button).isShown(), "a friend can be asked to be friends");

        // The menu's report writes an e-mail about the user.
        main.findViewById(R.id.appbar_dots_button).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.report_user, 0);
        Intent mail;
        while (!Intent.ACTION_SENDTO.equals((mail = shadowOf(main).getNextStartedActivity()).getAction())) {
            // earlier screens' intents
        }
        assertEquals("Report of the user u-chen", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sendsAFriendRequestFromTheProfileOfAUserWhoIsNoFriend() throws Exception {
        Activity main = openProfile("u-emil");
        waitForProfileText(main, "Developer, Novak Soft");
        clickableAncestor(waitForText(main, "Add to friends")).performClick();

        waitForText(main, "Friend request sent");
        assertTrue(FriendsTest.serverCall("emil@friends.example.com", "secret5", "GET", "friends/pending").contains("\"u-ben\""));
    }

    @Test
    public void aFriendRequestToAUserWhoAlreadyInvitedYouShowsTheServersError() throws Exception {
        Activity main = openProfile("u-ines");
        waitForProfileText(main, "Engineer, Duarte Systems");
        clickableAncestor(waitForText(main, "Add to friends")).performClick();

        waitForText(main, "An invitation between you is already waiting");
    }

    /**
     * Ben signed in, on the profile of a user who is not his friend. No list in the build opens such
     * a profile yet (the attendees list's rows and the invitations' rows open none, the scanned
     * user's popup is not built), so it is opened as the code's UserProfileFragmentAction does.
     */
    private static Activity openProfile(String userUuid) throws Exception {
        Activity main = launch();
        signIn(main, "ben@example.com", "secret2");
        Navigation.findNavController(main, R.id.main_nav_host_fragment).navigate(new UserProfileFragmentAction(userUuid, null, false));
        return main;
    }

    private static void waitForProfileText(Activity main, String text) throws InterruptedException {
        waitUntil(() -> {
            View profile = main.findViewById(R.id.user_profile_layout);
            return profile != null && find(profile, text) != null;
        }, "the profile shows no " + text);
    }
}
