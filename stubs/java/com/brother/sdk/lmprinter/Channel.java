// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

/** Where a printer is reached: an IP address (Wi-Fi) or a Bluetooth address. */
public final class Channel {

    private final String channelInfo;

    private Channel(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static Channel newWifiChannel(String ipAddress) {
        return new Channel(ipAddress);
    }

    public static Channel newBluetoothChannel(String macAddress) {
        return new Channel(macAddress);
    }

    public String getChannelInfo() {
        return channelInfo;
    }
}
