package app.speakermodel;

/** The speaker's order within a session (session_speaker_join.order, read as ssj_speakerOrder). */
public final class SpeakerOrder {
    public final int speakerOrder;

    public SpeakerOrder(int speakerOrder) {
        this.speakerOrder = speakerOrder;
    }
}
