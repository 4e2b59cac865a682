// Stand-in for com.github.nisrulz:qreader (JitPack only; decodes QR codes from the camera through
// Google Mobile Vision, which can't run here). Only the members the app calls.
package github.nisrulz.qreader;

/** Receives each decoded QR value (on the detector's thread in the real library). */
public interface QRDataListener {
    void onDetected(String data);
}
