/*
 * Rebuilds GdprSourceType.LinkedInLogin from a Parcel by reading its one string, which may be
 * null, and allocates arrays typed to LinkedInLogin for the Parcelable framework.
 */
package com.quaderel.app.ui.global.authorize.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import wr.g_2;

public final class LinkedInLoginCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        g_2.i(parcel, "parcel");
        return new GdprSourceType.LinkedInLogin(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GdprSourceType.LinkedInLogin[size];
    }
}
