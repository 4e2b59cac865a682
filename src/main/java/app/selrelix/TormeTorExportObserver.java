/*
 * Receives the success value of a TormeTor request and passes the outcome to the view model's live
 * data; the type code set at construction decides how the value is read. Type 0 expects a Boolean
 * and posts the shared success event to tormeTorEvents. Every other type expects an InputStream,
 * reads it fully into memory and posts a file name together with the bytes to exportingLiveData.
 * The scheduler providers and network mode go to BaseCallback through the constructor.
 */
package app.selrelix;

import androidx.lifecycle.MutableLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.tormetor.TormeTorViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.Pair;

import org.joda.time.DateTime;

import observers.BaseCallback;
import events.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorExportObserver extends BaseCallback {

    public final int type;

    public final TormeTorViewModel viewModel;

    public TormeTorExportObserver(TormeTorViewModel tormeTorViewModel, SchedulerProvider schedulerProvider, SchedulerProvider schedulerProvider2, NetworkObserverMode networkObserverMode, int i) {

        super(schedulerProvider, schedulerProvider2, networkObserverMode);
        this.type = i;
        this.viewModel = tormeTorViewModel;
    }

    @Override
    public final void onSuccess(Object p) {

        try {
            switch (this.type) {
                case 0:
                    ((Boolean) p).booleanValue();
                    this.viewModel.tormeTorEvents.postValue(TormeTorSuccessEvent.INSTANCE);
                    return;
                default:
                    // try-with-resources closes the stream after reading, including when a read
                    // throws.
                    try (InputStream response = (InputStream) p) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The name is "lead-scan-", then the current time in DateTime's default string
                    // form, then ".csv". It is built before reading, so it records when the export
                    // began.
                    String str = "lead-scan-" + new DateTime() + ".csv";
                    MutableLiveData liveData = this.viewModel.exportingLiveData;
                    // available() only sizes the starting buffer, never below 8192 bytes; the
                    // buffer still grows as more data is written.
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, response.available()));
                    byte[] chunk = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop. Each pass copies only
                    // the count read, so a short chunk adds no stale bytes. For example, a
                    // 20000-byte stream might arrive as 8192, 8192 and 3616 bytes, followed by -1.
                    for (int read = response.read(chunk); read >= 0; read = response.read(chunk)) {
                        buffer.write(chunk, 0, read);
                    }
                    byte[] bytes = buffer.toByteArray();
                    // postValue can be called off the main thread. The pair holds the file name
                    // first and the raw bytes second.
                    liveData.postValue(new Pair(str, bytes));
                    }
            }
        } catch (Throwable throwable) {
            // Any failure, including an IOException from the stream, is rethrown as the same
            // throwable, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
