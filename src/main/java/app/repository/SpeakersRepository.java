/*
 * Declares speaker operations: loading, a loaded-check for components and search by params. It
 * also streams one speaker by String id, speakers by body, and the speaker categories of an int
 * session id read from the database.
 */
package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import cp.SpeakersSearchParams;
import dp.LoadSpeakersDomainBody;
import dp.ObserveSpeakersDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Speakers and speaker categories. Implemented by SpeakersStorage.
 */
public interface SpeakersRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single searchSpeakers(SpeakersSearchParams params);

    Observable observeSpeaker(String speakerId);

    Single loadSpeakers(LoadSpeakersDomainBody body);

    Observable observeSpeakers(ObserveSpeakersDomainBody body);

    Observable observeSpeakerCategoriesFromDatabase(int sessionId);
}
