// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter.setting;

import com.brother.sdk.lmprinter.PrinterModel;

/** Settings of the QL label printers. */
public final class QLPrintSettings implements PrintImageSettings {

    private final PrinterModel printerModel;

    public QLPrintSettings(PrinterModel printerModel) {
        this.printerModel = printerModel;
    }

    public PrinterModel getPrinterModel() {
        return printerModel;
    }
}
