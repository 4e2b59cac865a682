// Stand-in for the Brother Print SDK for Android (com.brother.sdk.lmprinter; a vendor AAR, not on Maven
// Central, that drives a label printer over Wi-Fi or Bluetooth). Only the members the app calls.
package com.brother.sdk.lmprinter;

public enum PrinterModel { QL_820NWB, QL_1110NWB }
