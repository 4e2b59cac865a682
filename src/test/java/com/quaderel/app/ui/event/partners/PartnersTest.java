package com.quaderel.app.ui.event.partners;

import android.app.Activity;
import android.view.View;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The partners of an event from the launcher, signed in: the side menu's Partners of the conference. */
@Config(qualifiers = "h1000dp")
public class PartnersTest extends AppTest {

    @Test
    public void partnersThatFailToLoadAreLoadedAgainAndShownByCategory() throws Exception {
        server.setPartnersFailing(true);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Partners");
        waitUntil(() -> main.findViewById(R.id.partners_retry_placeholder) != null
                && main.findViewById(R.id.partners_retry_placeholder).getVisibility() == View.VISIBLE, "no retry offered");

        server.setPartnersFailing(false);
        main.findViewById(R.id.partners_retry_placeholder).performClick();
        waitForText(main, "Gold partners");
        waitForText(main, "Baltic Energy");
        waitForText(main, "Financial partner");
        waitForText(main, "Media partners");
        waitForText(main, "Daily Tech");
    }

    @Test
    public void aPartnerOpensWithItsDetails() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Partners");
        clickableAncestor(waitForText(main, "Baltic Energy")).performClick();
        waitForText(main, "Green power for the whole fair.");
        waitForText(main, "https://baltic-energy.example");
        waitForText(main, "contact@baltic-energy.example");
        waitForText(main, "+48 22 100 0101");
    }
}
