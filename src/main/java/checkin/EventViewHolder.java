/*
 * Binds one event row. It loads the logo from its attachment URL with Picasso or, when the event
 * has no logo, cancels any pending load and shows a fallback drawable. It then sets the title and
 * date and a click handler built from the listener and the event.
 */
package checkin;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import kotlin.jvm.functions.Function1;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.Picasso;

import handlers.AnswerClickHandler;


public final class EventViewHolder extends d2_2 {
    public static final int viewType = 0;

    public EventViewHolder(View view) {
        super(view);
    }

    /**
     * event must not be null, since its logo field is read before anything else.
     */
    public final void bind(EventDomainModel event, Function1 clickListener) {
        AttachmentDomainModel imageAttachment = event.logo;
        View view = this.a;
        if (imageAttachment != null) {
            ImageView logoImageView = (ImageView) view.findViewById(R.id.logo_image_view);
            Picasso imageLoader = Picasso.get();
            imageLoader.load(imageAttachment.url).into(logoImageView, null);
        }
        else {
            ImageView logoImageView = (ImageView) view.findViewById(R.id.logo_image_view);
            // Cancelling first stops a load started when this row showed another event from
            // finishing later and replacing the fallback image.
            Picasso.get().cancelRequest(logoImageView);
            Context context = view.getContext();
            // fallback drawable when the event has no logo
            logoImageView.setImageDrawable(ContextCompat.getDrawable(context, 2131165431));
        }

        ((TextView) view.findViewById(R.id.event_title_text_view)).setText(event.name);
        ((TextView) view.findViewById(R.id.event_date_text_view)).setText(event.date);
        // Replaces any earlier listener on the row; the handler is built from the constant 8, the
        // listener and this event.
        view.setOnClickListener(new AnswerClickHandler(8, clickListener, event));
    }
}
