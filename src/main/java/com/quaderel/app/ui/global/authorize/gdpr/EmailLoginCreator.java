/*
 * Rebuilds GdprSourceType.EmailLogin from a Parcel by reading two strings in sequence and
 * allocates typed arrays; the reads must follow the order the strings were written.
 */
package com.quaderel.app.ui.global.authorize.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

import wr.g_2;

public final class EmailLoginCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        g_2.i(parcel, "parcel");
        return new GdprSourceType.EmailLogin(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GdprSourceType.EmailLogin[size];
    }
}
