package com.quaderel.app.ui.event.bravano.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import exhibitor.ExhibitorContactUser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** An exhibitor's details from the launcher, signed in: the conference's Exhibitors, then one of them. */
@Config(qualifiers = "h1000dp")
public class ExhibitorDetailsTest extends AppTest {

    @Test
    public void anExhibitorShowsItsDescriptionAndContactDetails() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        clickableAncestor(waitForText(main, "Atlas Cloud")).performClick();
        waitForText(main, "Cloud hosting for European companies.");
        waitForText(main, "Hosting and storage");
        // Its tag.
        waitForText(main, "Cloud");
        waitForText(main, "sales@atlas-cloud.example");
        waitForText(main, "+48221000002");
        waitForText(main, "https://atlas-cloud.example");
        // Its contact persons, as the server sends them, in their own order.
        waitForText(main, "Piotr Zielinski");
        RecyclerView persons = main.findViewById(R.id.exhibitor_details_contact_persons_recycler_view);
        assertEquals("Marta Nowak", ((TextView) persons.getChildAt(0)).getText().toString());
        // No social profiles, stands or attachments: their parts stay hidden.
        assertNull(find(main.getWindow().getDecorView(), "Social media"));
        assertEquals(View.GONE, main.findViewById(R.id.exhibitor_details_navigate_to_stand_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.exhibitor_details_attachments_label).getVisibility());
        // Its tag opens the exhibitors' search for the tag.
        clickableAncestor(find(main.getWindow().getDecorView(), "Cloud")).performClick();
        Intent search = waitForStarted(main, SearchActivity.class);
        assertEquals("Cloud", ((SearchConfig.ExhibitorSearchConfig) search.getSerializableExtra("EXTRA_SEARCH_CONFIG")).tag);
    }

    @Test
    public void theExhibitorPickedInTheSearchOpensInstead() throws Exception {
        // The dashboard's question for the location was answered (a pending one would take the search's result).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        clickableAncestor(waitForText(main, "Atlas Cloud")).performClick();
        waitForText(main, "Cloud hosting for European companies.");
        pickInSearch(main, "sensors", "Bright Sensors");
        waitForText(main, "Sensors for smart buildings.");
    }

    /** An exhibitor's contact user keeps each detail in its own place, and no QR code that the row lacks. */
    @Test
    public void anExhibitorsContactUserKeepsEachDetailInItsPlace() {
        ExhibitorContactUser contact = new ExhibitorContactUser("u-kai", 3002, "Kai", "Lund", "Atlas Cloud", "Sales",
                "Cloud sales for the Nordics.", "+48221000009", "kai@atlas-cloud.example", "Poland", "Hosting", "Partners",
                "https://facebook.example/kai", "https://twitter.example/kai", "https://linkedin.example/kai", null,
                "https://instagram.example/kai", true, null, Collections.emptyList());
        UserDomainModel user = DataModelMapper.INSTANCE.toContactUserDomainModel(contact, 5000);
        assertNull(user.qrCode);
        assertEquals("Cloud sales for the Nordics.", user.biography);
        assertEquals("+48221000009", user.phoneNumber);
        assertEquals("Partners", user.whatINeed);
        assertEquals("https://linkedin.example/kai", user.linkedInUrl);
        assertEquals("https://facebook.example/kai", user.facebookUrl);
        assertEquals("https://instagram.example/kai", user.instagramUrl);
    }
}
