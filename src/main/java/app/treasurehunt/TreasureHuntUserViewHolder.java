/*
 * Binds a list row's place display: setPlace chooses between a colour-tinted trophy image and a
 * plain number in the place text view. The holder looks its views up from itemView on each call
 * and keeps no state besides the placeListener callback field.
 */
package app.treasurehunt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.quaderel.wire.R;

import util.DbQueryUtil;

import wr.g_2;

public final class TreasureHuntUserViewHolder extends RecyclerView.ViewHolder {
    public Function1 placeListener;

    // The first three places get a tinted trophy, later places show their number instead.
    public final void setPlace(int place) {
        View view = this.itemView;
        ((TextView) view.findViewById(R.id.item_treasure_hunt_user_place_text_view)).setText((CharSequence) "");
        // Places 1, 2 and 3 each show the trophy with their own colour resource. Every other
        // value, including 0 or a negative number, falls through to the number branch.
        if (place != 1) {
            if (place != 2) {
                if (place != 3) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                    g_2.h(imageView, "item_treasure_hunt_user_trophey_image_view");
                    // For places outside 1 to 3, the trophy is hidden and the number is written as
                    // text, so place 7 shows "7". Any tint set by an earlier bind is left on the
                    // hidden image.
                    DbQueryUtil.hide(imageView);
                    ((TextView) view.findViewById(R.id.item_treasure_hunt_user_place_text_view)).setText((CharSequence) String.valueOf(place));
                } else {
                    ImageView imageView = (ImageView) view.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                    g_2.h(imageView, "setPlace$lambda$8$lambda$7");
                    DbQueryUtil.show(imageView);
                    Context context = imageView.getContext();
                    // The colour resource is resolved against the image view's context, and
                    // ColorStateList.valueOf applies it as the same tint for every view state.
                    imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.treasure_hunt_third_place_color)));
                }
            } else {
                ImageView imageView = (ImageView) view.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                g_2.h(imageView, "setPlace$lambda$8$lambda$6");
                DbQueryUtil.show(imageView);
                Context context = imageView.getContext();
                imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.treasure_hunt_second_place_color)));
            }
        } else {
            ImageView imageView = (ImageView) view.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
            g_2.h(imageView, "setPlace$lambda$8$lambda$5");
            DbQueryUtil.show(imageView);
            Context context = imageView.getContext();
            imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.treasure_hunt_first_place_color)));
        }
    }

    public TreasureHuntUserViewHolder(View view) {
        super(view);
    }
}
