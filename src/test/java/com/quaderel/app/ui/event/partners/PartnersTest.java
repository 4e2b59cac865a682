/*
 * Tests the Partners component: recovery after a failed load, a partner's details and contact
 * person, and what a guest may see. server.setPartnersFailing switches the failure on and off, so
 * the first test turns it on before opening and off before retrying. The guest test does not sign
 * in: it builds MainActivity from a view intent for a link and checks that contact details and
 * social buttons are not shown.
 */
package com.quaderel.app.ui.event.partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The partners of an event from the launcher, signed in: the side menu's Partners of the conference; and as a guest, from a link. */
@Config(qualifiers = "h1000dp")
public class PartnersTest extends AppTest {

    @Test
    public void partnersThatFailToLoadAreLoadedAgainAndShownByCategory() throws Exception {
        // Failure is switched on before opening, so the first load fails and the retry placeholder
        // appears.
        server.setPartnersFailing(true);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Partners");
        waitUntil(() -> main.findViewById(R.id.partners_retry_placeholder) != null
                && main.findViewById(R.id.partners_retry_placeholder).getVisibility() == View.VISIBLE, "no retry offered");

        // Failure is switched off before the click, so the retry loads the partners and they show
        // under their categories.
        server.setPartnersFailing(false);
        main.findViewById(R.id.partners_retry_placeholder).performClick();
        waitForText(main, "Gold partners");
        waitForText(main, "Baltic Energy");
        waitForText(main, "Financial partner");
        waitForText(main, "Media partners");
        waitForText(main, "Daily Tech");
    }

    @Test
    public void aPartnerOpensWithItsDetailsAndItsContactPersonsProfile() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Partners");
        clickableAncestor(waitForText(main, "Vistula Bank")).performClick();
        waitForText(main, "Banking for exhibitors.");
        waitForText(main, "https://vistula-bank.example");
        // Its contact details and social links are for signed-in users.
        waitForText(main, "fair@vistula-bank.example");
        waitForText(main, "+48 22 100 0102");
        assertEquals(View.VISIBLE, main.findViewById(R.id.partner_social_linkedin_image_button).getVisibility());
        // Its contact person opens with their profile, under the partner's name.
        clickableAncestor(waitForText(main, "Olga Lis")).performClick();
        waitForText(main, "olga@vistula-bank.example");
        waitForText(main, "+48 22 100 0111");
        // The app bar keeps the partner's name while its contact person's profile is shown.
        assertEquals("Vistula Bank", ((TextView) main.findViewById(R.id.appbar_title_text_view)).getText().toString());
    }

    @Test
    public void aGuestIsNotShownContactDetailsForSignedInUsers() throws Exception {
        // The launcher is started once without signing in, and the link activity is then built
        // separately.
        launch();
        // The intent carries a link to component 14 of event 1, which opens the partners with no
        // signed-in user.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/1/component/14"))).setup().get();
        clickableAncestor(waitForText(guest, "Vistula Bank")).performClick();
        waitForText(guest, "Banking for exhibitors.");
        // A guest sees the description but not the email, and the LinkedIn button is GONE.
        assertNull(find(guest.getWindow().getDecorView(), "fair@vistula-bank.example"));
        assertEquals(View.GONE, guest.findViewById(R.id.partner_social_linkedin_image_button).getVisibility());
    }
}
