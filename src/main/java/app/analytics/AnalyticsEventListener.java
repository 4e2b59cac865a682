/*
 * Forwards an analytics event, handed to a() as timestamp, params, origin and name, to an e_2
 * listener as a Bundle, along one of two paths that kind selects. With kind 0 the source is read
 * as an h_2: its a field holds a Set of names to watch and its b field holds the listener. Any
 * other kind reads the source as a c_2 whose c field holds the listener. Nothing is returned, so a
 * filtered-out event simply produces no call.
 */
package app.analytics;

import android.os.Bundle;

import androidx.activity.result.c_2;

import d2.h_2;

import java.util.HashSet;
import java.util.Set;

import n7.d_2;

import q5.l3_2;

import wv.e_2;

public final class AnalyticsEventListener implements l3_2 {
    public final int kind;
    public final Object source;

    public AnalyticsEventListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void a(long timestampInMillis, Bundle params, String origin, String name) {
        // kind must match the type of source given to the constructor, or the cast in the chosen
        // branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                h_2 registration = (h_2) this.source;
                Set set = (Set) registration.a;
                // Names not in the set are dropped. A matching name is sent under code 2, in the
                // form o3.b_2.x returns for it, or unchanged when that result is null.
                if (set.contains(name)) {
                    Bundle bundle2 = new Bundle();
                    // reading the field makes sure its holder class is initialized
                    HashSet excludedEventNames = AddInboxThreadFragmentModule.excludedEventNames;
                    String mappedName = o3.b_2.x(name, d_2.e, d_2.c);
                    bundle2.putString("events", mappedName != null ? mappedName : name);
                    e_2 listener = (e_2) registration.b;
                    listener.k(2, bundle2);
                }
                return;
            default:
                // Sends under code 3 only when origin is non-null, origin is not "crash" and the
                // name is not in the excluded set. A null params is stored under "params" as null.
                if (origin != null && !origin.equals("crash") && !AddInboxThreadFragmentModule.excludedEventNames.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    c_2 holder = (c_2) this.source;
                    bundle3.putString("name", name);
                    bundle3.putLong("timestampInMillis", timestampInMillis);
                    bundle3.putBundle("params", params);
                    e_2 listener2 = (e_2) holder.c;
                    listener2.k(3, bundle3);
                }
                return;
        }
    }
}
