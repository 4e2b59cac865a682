/*
 * A frame layout that inflates the partners category layout into itself and finds child views by
 * id. It caches each view it finds in a map, so a later lookup of the same id skips findViewById.
 */
package partners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quaderel.wire.R;

import java.util.LinkedHashMap;

public final class PartnersCategoryView extends FrameLayout {
    public final LinkedHashMap viewCache;

    public PartnersCategoryView(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        LayoutInflater.from(context).inflate(R.layout.view_partners_category, this, true);
    }

    public final View findCachedView(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        // Ids are boxed to Integer keys, so the same int id always finds the same entry.
        View target = (View) linkedHashMap.get(viewId);
        if (target == null) {
            target = this.findViewById(viewId);
            // A missing id is not cached, so every later call searches again and returns null.
            if (target != null) {
                linkedHashMap.put(viewId, target);
            }

            else {
                target = null;
            }
        }

        return target;
    }
}
