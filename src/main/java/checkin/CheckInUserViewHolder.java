/*
 * Fills one check-in list row from a user model: a state icon chosen and tinted by check-in
 * status, the shared person view with its tags, the ticket name, and a click handler built from
 * the listener and the user.
 */
package checkin;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import handlers.AnswerClickHandler;

import java.util.List;


public final class CheckInUserViewHolder extends d2_2 {
    public static final int viewType = 0;

    public CheckInUserViewHolder(View view) {
        super(view);
    }

    public final void bind(UserDomainModel item, Function1 listener) {
        // A null item changes nothing, so the row keeps whatever it showed when it was last bound,
        // including its click handler.
        if (item != null) {
            View view = this.a;
            ImageView imageView = (ImageView) view.findViewById(R.id.item_user_check_in_state_icon_image_view);
            // A checked-in user gets the accept icon tinted with the green snackbar color; any
            // other user gets the add icon tinted grey.
            if (item.isCheckedIn) {
                Context context = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_accept));
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.snackbar_green_background_color)));
            } else {
                Context context = imageView.getContext();
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_add_2));
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.snackbar_grey_background_color)));
            }

            PersonView personView = (PersonView) view.findViewById(R.id.item_user_check_in_person_view);
            personView.bind(item, false, false);
            // A null list and an empty list both hide the tag container; only a non-empty list is
            // passed to setTags, together with its size.
            List list = item.tags;
            if (list != null) {
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    ((PersonView) view.findViewById(R.id.item_user_check_in_person_view)).setTags(list.size(), list);
                }
                else {
                    ((PersonView) view.findViewById(R.id.item_user_check_in_person_view)).hideTagsContainer();
                }
            }

            else {
                ((PersonView) view.findViewById(R.id.item_user_check_in_person_view)).hideTagsContainer();
            }

            ((TextView) view.findViewById(R.id.item_user_check_in_ticket_name)).setText(item.ticketName);
            // Replaces any listener left from an earlier bind of this row; the handler is built
            // from the constant 7, the listener and this user.
            view.setOnClickListener(new AnswerClickHandler(7, listener, item));
        }
    }
}
