package speakercapsule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A speaker capsule (item_speaker_capsule: avatar and name) in a session's speaker row; the
 * adapter (MultiTypeAdapter, viewType 1) binds it.
 */
public final class SpeakerCapsuleViewHolder extends RecyclerView.ViewHolder {

    public SpeakerCapsuleViewHolder(View view) {
        super(view);
    }
}
