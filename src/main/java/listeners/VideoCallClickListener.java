package listeners;

import android.view.View;

import hn.ExhibitorDetailsDomainModel;

import util.ShareHelper;

/**
 * R8-merged click listener: {@code kind} names the lambda it stands for. Kinds 6
 * (ExhibitorViewHolder) and 7 (VipExhibitorViewHolder) are the exhibitor rows' video call buttons:
 * they open the exhibitor's video call url. The other kinds' owners are not built yet and throw.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    public final int kind;
    public final View view;
    public final Object item;

    public VideoCallClickListener(View view, Object item, int kind) {
        this.kind = kind;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 6:
            case 7: {
                ExhibitorDetailsDomainModel exhibitor = (ExhibitorDetailsDomainModel) item;
                ShareHelper.openUrl(view.getContext(), exhibitor.videoCall);
                return;
            }
            default:
                throw new UnsupportedOperationException("VideoCallClickListener kind " + kind);
        }
    }
}
