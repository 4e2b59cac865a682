// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

/** Opens a channel: the stand-in's printer accepts every channel. */
public final class PrinterDriverGenerator {

    private PrinterDriverGenerator() {
    }

    public static PrinterDriverGenerateResult openChannel(Channel channel) {
        return new PrinterDriverGenerateResult(new PrinterDriver(channel), new OpenChannelError(OpenChannelError.ErrorCode.NoError));
    }
}
