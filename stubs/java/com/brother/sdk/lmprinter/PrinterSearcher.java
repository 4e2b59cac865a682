// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

import android.content.Context;

import java.util.ArrayList;

/** Bluetooth search: there is no radio here, so it finds no printers. */
public final class PrinterSearcher {

    private PrinterSearcher() {
    }

    public static PrinterSearchResult startBluetoothSearch(Context context) {
        return new PrinterSearchResult(new ArrayList<>());
    }
}
