package app.jalvetec;

import androidx.lifecycle.MutableLiveData;

import events.FormSelectedEvent;

/** The business-matching view model's helper (under R8's merged name): sets a selection, possibly empty, as the live data's value. */
public final class LayoutInflater2 {
    private LayoutInflater2() {
    }

    public static void setLiveDataValue(Object value, MutableLiveData liveData) {
        liveData.setValue(new FormSelectedEvent(value));
    }
}
