/*
 * Drives the global search screen through Robolectric against the test server that AppTest
 * provides. Each test opens SearchActivity, either from a screen's own search button or through
 * openSearch with a chosen SearchConfig, then types a phrase and checks which names appear or
 * which result comes back. The helpers build on one another: openSearch starts and builds the
 * activity from the intent main started, type only sets the search field's text, and findsOnly
 * pairs typing with one text that must appear and one that must not. A picked result returns
 * either in the search's result intent or, through pick, as the config carried by the intent. The
 * last test checks MultiTypeDiffCallback directly, using anonymous IPerson rows.
 */
package com.quaderel.app.ui.global.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.insets.SearchResultPersonResult;
import app.insets.SearchViewModel;
import app.tickets.adapter.MultiTypeDiffCallback;

import com.quaderel.app.extension.SearchExtensionsKt;
import com.quaderel.app.ui.event.attendees.AttendeesSource;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.common.ITag;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The global search (SearchActivity): each kind the code searches, from the screen that opens it. */
@Config(qualifiers = "h1000dp")
public class SearchTest extends AppTest {

    @Test
    public void theDashboardsSearchFindsEventsByTheirTitleAndOpensTheOnePicked() throws Exception {
        // Goes through the dashboard's app-bar button, so the intent checked is the one the
        // dashboard builds itself.
        Activity main = launch();
        waitForText(main, "Spring Tech Conference");
        main.findViewById(R.id.appbar_search_button).performClick();
        // Robolectric only records the started intent, so the search activity is built from it on
        // the next line, and setup() takes it to the resumed state.
        Intent request = waitForStarted(main, SearchActivity.class);
        Activity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();

        // The phrase "design" matches one title and not the other, which shows that the query
        // filters by title.
        findsOnly(search, "design", "Design Week", "Spring Tech Conference");
        // An empty query is sent as it is: every event matches.
        type(search, "");
        waitForText(search, "Spring Tech Conference");
        waitForText(search, "Partner Summit");

        type(search, "design");
        // The click goes to the clickable row around the text, since a tap on the row is what
        // picks the result.
        clickableAncestor(waitForText(search, "Design Week")).performClick();
        // Picking finishes the search; its result code and intent are read only after that,
        // because they are set before finish.
        waitUntil(search::isFinishing, "the search did not finish");
        // The dashboard is paused while the result is delivered and resumed afterwards, the order
        // in which a result arrives on return from another activity.
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        launched.resume();
        // The delivered result makes the dashboard open the join screen; building that screen
        // shows that it carries the event that was picked.
        Intent opened = waitForStarted(main, JoinEventActivity.class);
        Activity event = Robolectric.buildActivity(JoinEventActivity.class, opened).setup().get();
        assertEquals("Design Week", ((TextView) event.findViewById(R.id.join_event_name)).getText().toString());
    }

    @Test
    public void theSearchOfAllEventsOfATypeKeepsToThatType() throws Exception {
        // The search is limited to one event type, and the empty query then lists every event of
        // that type.
        Activity search = openSearch(launch(), new SearchConfig.SeeAllEventsSearchConfig(1));
        type(search, "");
        waitForText(search, "Spring Tech Conference");
        waitForText(search, "Partner Summit");
        // find returns null when no view shows the text, so an event of another type must not be
        // listed at all.
        assertNull(find(search.getWindow().getDecorView(), "Design Week"));
    }

    @Test
    public void searchesTheCheckInListOfTheCurrentEvent() throws Exception {
        // The check-in search needs the signed-in user's current event, which openAnnasConference
        // provides.
        Activity main = openAnnasConference();
        Activity search = openSearch(main, new SearchConfig.UserCheckInSearchConfig(new CheckInUserSourceDomainModel.Event(1)));
        // "carter" matches one checked-in attendee only; the other must not be listed.
        findsOnly(search, "carter", "Ben Carter", "Anna Nowak");
    }

    /**
     * The plain searches run over what the event's components stored (the server serves no agenda,
     * speakers, exhibitors, partners, venues, resources, audio-visuals, maps or tickets yet): a phrase
     * that nothing holds finds nothing in each.
     */
    @Test
    public void eachPlainSearchOfTheOpenEventFindsNothingForAPhraseNothingHolds() throws Exception {
        // One dashboard serves every config; each pass opens a new search activity from it.
        Activity main = openAnnasConference();
        SearchConfig[] configs = {SearchConfig.GeneralScheduleSearchConfig.INSTANCE, SearchConfig.MyScheduleSearchConfig.INSTANCE,
            new SearchConfig.SpeakersSearchConfig(12), new SearchConfig.ExhibitorSearchConfig(14, null), new SearchConfig.PartnersSearchConfig(14),
            new SearchConfig.VenuesSearchConfig(14), new SearchConfig.ResourcesSearchConfig(14, 1, false), new SearchConfig.ResourcesSearchConfig(14, 1, true),
            new SearchConfig.JalveTecSearchConfig(14), new SearchConfig.InteractiveMapSearchConfig(14), SearchConfig.TicketReservationSearchConfig.INSTANCE};
        for (SearchConfig config : configs) {
            // The configs with component numbers must match what the components stored, or the
            // search would answer from nothing for another reason.
            Activity search = openSearch(main, config);
            type(search, "zzz");
            // A ViewModelProvider with the activity as owner returns the view model held in that
            // activity's store, the same one the screen uses.
            SearchViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) search).get(SearchViewModel.class);
            // Waiting for a non-null answer tells "searched and found nothing" apart from "not
            // searched yet"; without it the count of 0 below would pass before any search ran.
            waitUntil(() -> viewModel.primaryResults.getValue() != null, config + ": no answer");
            // The adapter's count is read only after the answer, so 0 means the phrase found
            // nothing in that kind.
            assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_recycler_view)).getAdapter().getItemCount());
        }
    }

    @Test
    public void searchesTheAttendeesOfAnEventOfOneOfItsSessionsAndOfOneOfItsComponents() throws Exception {
        Activity main = launch();
        // The attendee searches below run signed in as this user.
        signIn(main, "ben@example.com", "secret2");
        Activity search = openSearch(main, new SearchConfig.AttendeesSearchConfig(new AttendeesSource.Event(1)));
        // The upper-case "NOW" finds a surname holding "now", so matching here ignores case.
        findsOnly(search, "NOW", "Anna Nowak", "Ben Carter");

        // The session search covers that session's attendees only: with an empty phrase, one
        // attendee is listed and the other is not.
        search = openSearch(main, new SearchConfig.AttendeesSearchConfig(new AttendeesSource.Session(502, 1)));
        findsOnly(search, "", "Ben Carter", "Anna Nowak");

        // The component search keeps to the attendees of that component of event 1.
        search = openSearch(main, new SearchConfig.ComponentAttendeesSearchConfig(13, 1));
        findsOnly(search, "carter", "Ben Carter", "Anna Nowak");
    }

    @Test
    public void searchingTheAttendeesOfAnEventNotJoinedShowsTheServersRefusal() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        // This user searches the attendees of event 2; the search shows the server's error text in
        // place of results.
        Activity search = openSearch(main, new SearchConfig.AttendeesSearchConfig(new AttendeesSource.Event(2)));
        type(search, "ben");
        waitForText(search, "Join this event to see its attendees");
    }

    @Test
    public void searchesMyStoredEventsAndPicksOne() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        // Started again signed in, the dashboard stores the user's events.
        Activity main = launch();
        // waitForMyEvent waits until the stored events show this one, so the search below has
        // something to find.
        waitForMyEvent(main, "Partner Summit");
        Activity search = openSearch(main, SearchConfig.MyEventsSearchConfig.INSTANCE);
        // The upper-case phrase still finds the title, so this search ignores case.
        type(search, "SUMMIT");
        clickableAncestor(waitForText(search, "Partner Summit")).performClick();
        // Only the matching event is listed; the other stored event must be absent.
        assertNull(find(search.getWindow().getDecorView(), "Spring Tech Conference"));

        waitUntil(search::isFinishing, "the search did not finish");
        // The picked event travels back as a serializable extra under EXTRA_RESULT_EVENT.
        EventDomainModel picked = (EventDomainModel) shadowOf(search).getResultIntent().getSerializableExtra(SearchActivity.EXTRA_RESULT_EVENT);
        assertEquals("Partner Summit", picked.name);
    }

    /**
     * The search button of each of the conference's screens searches that screen's kind, and the result picked
     * opens as a tap on it there does. (The dashboard's location permission is granted: a request left
     * unanswered would take the search's result.)
     */
    @Test
    public void eachScreenOfTheConferenceSearchesItsKindAndOpensTheResultPicked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The server records this user as attending session 502, so the personal schedule has an
        // entry to search.
        server.attendSession("u-anna", 502);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        // The second tab's content must be loaded before its search button is used.
        waitForText(main, "Offline-first apps");
        // On the personal schedule tab, the search button must open MyScheduleSearchConfig;
        // picking the result then shows that session's description.
        pick(main, SearchConfig.MyScheduleSearchConfig.INSTANCE, "offline", "Offline-first apps");
        waitForText(main, "Keeping data on the device.");
        // Switching back to the Agenda makes the same search button search the general schedule.
        fromSideMenu(main, "Agenda");
        pick(main, SearchConfig.GeneralScheduleSearchConfig.INSTANCE, "opening", "Opening keynote");
        waitForText(main, "Where software goes next.");

        fromSideMenu(main, "Speakers");
        pick(main, new SearchConfig.SpeakersSearchConfig(12), "kowalska", "Maria Kowalska");
        waitForText(main, "Works on distributed systems.");
        fromSideMenu(main, "Partners");
        pick(main, new SearchConfig.PartnersSearchConfig(14), "baltic", "Baltic Energy");
        waitForText(main, "Green power for the whole fair.");
        fromSideMenu(main, "Venues");
        // pick asserts that the config equals what the screen built, so the number given must be
        // the one the Venues screen passes.
        pick(main, new SearchConfig.VenuesSearchConfig(3500), "riverside", "Riverside Inn");
        // A picked venue opens a map fragment rather than text, so the check waits for the
        // fragment.
        waitUntil(() -> main.findViewById(R.id.venues_map_fragment) != null, "no venues map");
        fromSideMenu(main, "Floor plan");
        // The floor plan's result is a stand, and opening it shows the exhibitor placed there.
        pick(main, new SearchConfig.InteractiveMapSearchConfig(3700), "a2", "Stand A2");
        waitForText(main, "Bright Sensors");
    }

    @Test
    public void theAudioVisualSearchOpensTheCategoryPicked() throws Exception {
        // Granted as in the test above, so no permission request is left open to take the search's
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        waitForText(main, "Keynotes");
        // The audio-visual screen's search finds the category by part of its name; opening it
        // lists that category's items.
        pick(main, new SearchConfig.JalveTecSearchConfig(6601), "back", "Backstage");
        waitForText(main, "Sound check");
    }

    private static void fromSideMenu(Activity main, String component) throws InterruptedException {
        // The side menu may still be loading, so the test waits until the component is listed
        // before clicking it.
        waitUntil(() -> find(main.findViewById(R.id.side_menu_recycler_view), component) != null, "no " + component + " in the side menu");
        clickableAncestor(find(main.findViewById(R.id.side_menu_recycler_view), component)).performClick();
    }

    /** The shown screen's search button opens the search for config; the phrase's result is picked and handed back to main. */
    private static void pick(Activity main, SearchConfig config, String phrase, String result) throws InterruptedException {
        // pickInSearch hands back the intent the screen's search button started; the assertion
        // relies on SearchConfig's equals to show that the screen searches the kind expected.
        assertEquals(config, pickInSearch(main, phrase, result).getSerializableExtra(SearchExtensionsKt.EXTRA_SEARCH_CONFIG));
    }

    /** Anna signed in, her Spring Tech Conference opened from the dashboard (the current event). */
    private static Activity openAnnasConference() throws Exception {
        // Signing in on one launch and launching again makes the dashboard store the user's
        // events.
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        // The side menu's event title shows this event once it has become the current one.
        waitUntil(() -> find(main.findViewById(R.id.side_menu_event_title), "Spring Tech Conference") != null, "the event did not open");
        return main;
    }


    /**
     * The search for config, opened from main as the screens that search it do (SearchExtensions'
     * startSearchActivity).
     */
    private static Activity openSearch(Activity main, SearchConfig config) throws InterruptedException {
        // Starts the search from main the same way the app's screens do, so the intent built here
        // is the app's own.
        SearchExtensionsKt.startSearchActivity(main, config);
        // waitForStarted returns the intent main started, and the activity is built from it and
        // taken to the resumed state.
        return Robolectric.buildActivity(SearchActivity.class, waitForStarted(main, SearchActivity.class)).setup().get();
    }

    /** Types the phrase: the search shows the one name and not the other. */
    private static void findsOnly(Activity search, String phrase, String shown, String notShown) throws InterruptedException {
        type(search, phrase);
        waitForText(search, shown);
        // The absent name is looked up over the whole window, not just the results list.
        assertNull(find(search.getWindow().getDecorView(), notShown));
    }

    /**
     * Neither a key press nor a submit is simulated: the tests rely on the text change alone to
     * run the search.
     */
    private static void type(Activity search, String text) {
        ((TextView) search.findViewById(R.id.search_edit_text)).setText(text);
    }

    /**
     * Every person made here has the same last name and no picture, position, company or tags, so
     * two persons differ only in id and first name.
     */
    private static IPerson person(String id, String firstName) {
        return new IPerson() {
            public String getId() { return id; }
            public String getFirstName() { return firstName; }
            public String getLastName() { return "Nowak"; }
            public AttachmentDomainModel getPicture() { return null; }
            public String getPosition() { return null; }
            public String getCompany() { return null; }
            public List<? extends ITag> getTags() { return null; }
        };
    }

    /** A found person whose name changed stays the same row, with new contents; another person is another row. */
    @Test
    public void aFoundPersonWhoseNameChangedStaysTheSameRow() {
        MultiTypeDiffCallback callback = new MultiTypeDiffCallback(10);
        SearchResultPersonResult before = new SearchResultPersonResult(person("u-anna", "Anna"));
        // Same id, new first name: the same person after a rename.
        SearchResultPersonResult after = new SearchResultPersonResult(person("u-anna", "Anne"));
        // The rows are matched by the person's id, so a rename keeps the same row.
        assertTrue(callback.areItemsTheSame(before, after));
        // The first name is part of the contents, so the renamed row is redrawn.
        assertFalse(callback.areContentsTheSame(before, after));
        // A different id is a different row, even with the same first name.
        assertFalse(callback.areItemsTheSame(before, new SearchResultPersonResult(person("u-other", "Anna"))));
    }
}
