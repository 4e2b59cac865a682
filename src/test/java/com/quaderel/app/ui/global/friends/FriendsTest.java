package com.quaderel.app.ui.global.friends;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The friends tab, signed in: the friend invitations and the friends list (on a tall screen, so that every row shows). */
@Config(qualifiers = "h1000dp")
public class FriendsTest extends AppTest {

    @Test
    public void acceptsOneInvitationAndIgnoresAnother() throws Exception {
        Activity main = openFriends("anna@example.com", "secret1", 1);

        rowOf(main, "Hugo Moreau").findViewById(R.id.accept_button).performClick();
        waitForText(main, "Invitation accepted");
        rowOf(main, "Ines Duarte").findViewById(R.id.ignore_button).performClick();
        waitForText(main, "Invitation declined");
        waitUntil(() -> find(main.getWindow().getDecorView(), "Ines Duarte") == null, "the ignored invitation stays");

        ((ViewPager) main.findViewById(R.id.friends_view_pager)).setCurrentItem(0);
        waitForText(main, "Hugo Moreau");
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

    /** The list row that shows the person's name. */
    static View rowOf(Activity main, String name) throws InterruptedException {
        View at = waitForText(main, name);
        while (at.findViewById(R.id.accept_button) == null && at.getParent() instanceof View) {
            at = (View) at.getParent();
        }
        return at;
    }
}
