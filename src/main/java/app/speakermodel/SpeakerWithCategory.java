package app.speakermodel;

import qj.SpeakerSummaryDomainModel;
import speakers.SpeakerCategory;

/** One row of the session speakers query: the speaker, its category in the session and its order there. */
public final class SpeakerWithCategory {
    public final SpeakerSummaryDomainModel speaker;
    public final SpeakerCategory category;
    public final SpeakerOrder speakerOrder;

    public SpeakerWithCategory(SpeakerSummaryDomainModel speaker, SpeakerCategory category, SpeakerOrder speakerOrder) {
        this.speaker = speaker;
        this.category = category;
        this.speakerOrder = speakerOrder;
    }
}
