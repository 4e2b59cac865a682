// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

public final class PrinterDriverGenerateResult {

    private final PrinterDriver driver;
    private final OpenChannelError error;

    PrinterDriverGenerateResult(PrinterDriver driver, OpenChannelError error) {
        this.driver = driver;
        this.error = error;
    }

    public PrinterDriver getDriver() {
        return driver;
    }

    public OpenChannelError getError() {
        return error;
    }
}
