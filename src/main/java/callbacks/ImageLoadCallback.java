package callbacks;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * The R8-merged Picasso callback of several screens: kind picks what a load's end does with the
 * view and the value bound with it. 7 = an image loaded from the offline cache only
 * (NotificationDetailsFragment, and 4: a photo booth's photo, PhotoFragment), 6 = a speakers list's banner (ImageLayoutListener): a miss loads it again from the network;
 * 10 = a partner's logo (PartnersAdapter, the row's holder and its partner): a miss loads it from the network.
 */
public final class ImageLoadCallback implements Callback {

    public final int kind;
    public final Object target;
    public final Object value;

    public ImageLoadCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception error) {
        switch (this.kind) {
            case 4:
            case 6:
            case 7:
                Picasso.get().load((String) this.value).noFade().into((ImageView) this.target);
                return;
            case 10: {
                model.Partner partner = (model.Partner) this.value;
                ImageView logo = ((androidx.recyclerview.widget.d2_2) this.target).a.findViewById(com.quaderel.wire.R.id.partner_logo_image_view);
                Picasso.get().load(partner.logo != null ? partner.logo.url : null).into(logo);
                return;
            }
            default:
                throw new UnsupportedOperationException("ImageLoadCallback kind " + this.kind + " is not written yet");
        }
    }
}
