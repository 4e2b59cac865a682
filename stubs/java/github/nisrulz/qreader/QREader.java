// Stand-in for com.github.nisrulz:qreader (JitPack only; a camera QR decoder built on Google Mobile
// Vision, which can't run here). Only the members QrReaderActivity calls. There is no camera: the
// reader only tracks whether it is "running"; a test hands it a code through detect(data).
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

public class QREader {

    public static final int FRONT_CAM = 1;
    public static final int BACK_CAM = 0;

    private final QRDataListener listener;
    private boolean cameraRunning;

    private QREader(Builder builder) {
        this.listener = builder.listener;
    }

    /** Opens the (absent) camera on the surface and starts decoding. */
    public void initAndStart(SurfaceView surfaceView) {
        start();
    }

    public void start() {
        cameraRunning = true;
    }

    public void stop() {
        cameraRunning = false;
    }

    public void releaseAndCleanup() {
        stop();
    }

    public boolean isCameraRunning() {
        return cameraRunning;
    }

    /** Stand-in only: what the camera would report on decoding a code while running. */
    public void detect(String data) {
        if (cameraRunning && listener != null) {
            listener.onDetected(data);
        }
    }

    public static class Builder {
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.listener = listener;
        }

        public Builder facing(int facing) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}
