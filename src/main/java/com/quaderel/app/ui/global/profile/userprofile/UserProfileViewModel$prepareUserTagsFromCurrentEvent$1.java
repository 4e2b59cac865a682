/*
 * Keeps, in their original order, those of a user's tags whose event id equals the currently
 * selected event's id. This is the map step whose result the success step posts.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import events.FormSelectedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** prepareUserTagsFromCurrentEvent's map step: the user's tags that belong to the current event (none without one). (Kotlin lambda $1) */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$1 implements Function1<Object, List<ProfileTagDomainModel>> {

    /**
     * Captured raw list; each element is cast to ProfileTagDomainModel as it is read.
     */
    public final List userTags;

    public UserProfileViewModel$prepareUserTagsFromCurrentEvent$1(List userTags) {
        this.userTags = userTags;
    }

    @Override
    public final List<ProfileTagDomainModel> invoke(Object currentEvent) {
        List<ProfileTagDomainModel> eventTags = new ArrayList<>();
        // The current event comes wrapped in FormSelectedEvent. When its value is not an
        // EventDomainModel, null included, the result stays empty.
        Object event = ((FormSelectedEvent) currentEvent).value;
        if (event instanceof EventDomainModel) {
            int eventId = ((EventDomainModel) event).id;
            // For example, tags with event ids 3, 5 and 3 and a current event of 3 give the first
            // and third tags.
            for (Object tag : userTags) {
                if (((ProfileTagDomainModel) tag).getEventId() == eventId) {
                    eventTags.add((ProfileTagDomainModel) tag);
                }
            }
        }
        return eventTags;
    }
}
