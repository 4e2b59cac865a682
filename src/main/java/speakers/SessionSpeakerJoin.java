package speakers;

/** A row of session_speaker_join: a speaker of a session, under a speaker category. */
public final class SessionSpeakerJoin {
    public final String speakerId;
    public final int sessionId;
    public final int speakerCategoryId;
    public final int componentId;
    public final int order;

    public SessionSpeakerJoin(String speakerId, int sessionId, int speakerCategoryId, int componentId, int order) {
        this.speakerId = speakerId;
        this.sessionId = sessionId;
        this.speakerCategoryId = speakerCategoryId;
        this.componentId = componentId;
        this.order = order;
    }
}
