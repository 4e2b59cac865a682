/*
 * Builds SpeakerProfileFragmentArgs from a navigation Bundle. It first checks that event_id,
 * component_id and speaker_id are all present, then reads their values, and throws
 * IllegalArgumentException for any missing key or a null speaker_id.
 */
package a3;

import android.os.Bundle;

import app.speakers.SpeakerProfileFragmentArgs;

/** R8 outline helper: SpeakerProfileFragmentArgs.fromBundle's reading of the arguments (event_id, component_id, speaker_id). */
public final class k_2 {
    private k_2() {
    }

    public static SpeakerProfileFragmentArgs r(Bundle bundle) {
        bundle.setClassLoader(SpeakerProfileFragmentArgs.class.getClassLoader());
        // Presence is checked separately because getInt returns 0 for an absent key, so a missing
        // id would otherwise pass silently as 0.
        if (!bundle.containsKey("event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("speaker_id")) {
            throw new IllegalArgumentException("Required argument \"speaker_id\" is missing and does not have an android:defaultValue");
        }
        // A key stored with a null String passes the containsKey check above, so null has to be
        // rejected here as well.
        String speakerId = bundle.getString("speaker_id");
        if (speakerId == null) {
            throw new IllegalArgumentException("Argument \"speaker_id\" is marked as non-null but was passed a null value.");
        }
        return new SpeakerProfileFragmentArgs(bundle.getInt("event_id"), bundle.getInt("component_id"), speakerId);
    }
}
