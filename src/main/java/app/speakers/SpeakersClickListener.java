/*
 * One handler class is reused for three actions, with target typed only as Object and cast
 * according to mode at click time. In mode 0 the analytics event is logged before the URL is
 * opened, so a failure in logging stops the navigation.
 */
package app.speakers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;

import analytics.AnalyticsTracker;

import gm.Banner;

import util.ShareHelper;

import wr.g_2;

/**
 * Click listener for the speakers screen: mode 0 logs a banner click and opens its link,
 * mode 1 only opens the banner link, any other mode refreshes the fragment's data.
 */
public final class SpeakersClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be a Banner for modes 0 and 1 and a SpeakersFragment otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public SpeakersClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Banner finalBanner = (Banner) this.target;
                g_2.i(finalBanner, "$banner");
                // Field d of a b_2 built from the event name is used as the parameter Bundle, and
                // the banner id is added to it under banner_id.
                Object params = new com.google.gson.internal.b_2("click_popup_banner").d;
                ((Bundle) params).putInt("banner_id", finalBanner.id);
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
                // With no analytics instance set, g_2.I is called and then throw null raises a
                // NullPointerException, so the URL below is never opened.
                if (firebaseAnalytics == null) {
                    g_2.I("_firebaseAnalytics");
                    throw null;
                }
                Bundle bundle = (Bundle) params;
                firebaseAnalytics.logEvent("click_popup_banner", bundle);
                Context context = view.getContext();
                g_2.h(context, "it.context");
                ShareHelper.openUrl(context, finalBanner.url);
                return;
            }
            case 1: {
                Banner finalBanner = (Banner) this.target;
                g_2.i(finalBanner, "$banner");
                Context context = view.getContext();
                g_2.h(context, "it.context");
                ShareHelper.openUrl(context, finalBanner.url);
                return;
            }
            default: {
                SpeakersFragment fragment = (SpeakersFragment) this.target;
                g_2.i(fragment, "this$0");
                fragment.getViewModel().loadSpeakers();
                return;
            }
        }
    }
}
