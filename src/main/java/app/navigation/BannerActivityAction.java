/*
 * Navigation action carrying a single event id. a() returns its R.id constant, getArguments() puts
 * the id under "event_id" in a new Bundle, and equality and hashing depend on that one int alone.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class BannerActivityAction implements v_2 {
    public final int eventId;

    public BannerActivityAction(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public final int a() {
        return R.id.action_global_bannerActivity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("event_id", this.eventId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BannerActivityAction) && this.eventId == ((BannerActivityAction) obj).eventId);
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so actions that are equal always hash alike.
        return this.eventId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalBannerActivity(eventId=").append(this.eventId).append(')').toString();
    }
}
