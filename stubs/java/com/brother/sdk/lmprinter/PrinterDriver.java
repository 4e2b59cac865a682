// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

import android.graphics.Bitmap;

import com.brother.sdk.lmprinter.setting.PrintImageSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An open connection to a printer. The stand-in keeps each printed image (printedImages) so a
 * test can see what would have come out.
 */
public final class PrinterDriver {

    public static final List<Bitmap> printedImages = Collections.synchronizedList(new ArrayList<>());

    private final Channel channel;

    PrinterDriver(Channel channel) {
        this.channel = channel;
    }

    public PrintError printImage(Bitmap bitmap, PrintImageSettings settings) {
        printedImages.add(bitmap);
        return new PrintError(PrintError.ErrorCode.NoError);
    }

    public void closeChannel() {
    }
}
