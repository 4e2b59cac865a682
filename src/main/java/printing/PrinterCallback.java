/*
 * One callback class that fills four RxJava and UI roles: accept and apply forward to a Function1
 * target, onRefresh refreshes a FeedWallFragment, and subscribe resolves a printer driver for a
 * PrinterService. Only accept and apply read kind, while onRefresh and subscribe cast target
 * directly. The target passed to the constructor must therefore match the role the instance is
 * used in. subscribe tries a Wi-Fi channel built from the saved IP address first, then a Bluetooth
 * channel matching the saved channel info, and ends with exactly one success or error.
 */
package printing;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.brother.sdk.lmprinter.Channel;
import com.brother.sdk.lmprinter.PrinterDriver;
import com.brother.sdk.lmprinter.PrinterSearcher;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.app.ui.event.feedwall.FeedWallFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import settings.AppSettingsHolder;

public final class PrinterCallback implements Consumer, SingleOnSubscribe, Function, OnRefreshListener {
    /**
     * Chooses a branch in accept and apply only; in accept every value, including negatives and
     * those above 20, runs the same forwarding code.
     */
    public final int kind;
    /**
     * A Function1 for accept and apply, a FeedWallFragment for onRefresh, a PrinterService for
     * subscribe; a mismatched type throws ClassCastException on first use.
     */
    public final Object target;

    public PrinterCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // kind is not read here, so every instance used as a refresh listener must hold a
        // FeedWallFragment.
        FeedWallFragment fragment = (FeedWallFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refreshData(true);
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Case 0 shows the pattern every branch follows: the value is passed unchanged to
                // the function, and the function's return value is discarded.
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                // Kinds above 20 and negative kinds land here and behave exactly like the numbered
                // cases.
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Like accept, apply passes obj unchanged; kind only decides how the function's result is
        // cast.
        switch (this.kind) {
            case 0: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 0 and 1 expect the function to return a Boolean; any other type throws
                // ClassCastException.
                return (Boolean) function.invoke(obj);
            }
            case 1: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
            case 2: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 2 and every kind reaching the default expect a Single; the cast fails if
                // the function returns something else.
                return (Single) function.invoke(obj);
            }
            default: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Single) function.invoke(obj);
            }
        }
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        PrinterService printerService = (PrinterService) this.target;
        Intrinsics.checkNotNullParameter(printerService, "this$0");
        AppSettingsHolder settingsHolder = (AppSettingsHolder) printerService.appSettingsHolder;
        PrinterDriver bluetoothDriver = null;
        // A missing IP key yields null, which skips the Wi-Fi attempt and goes straight to the
        // Bluetooth search.
        String string = settingsHolder.preferences.getString("_printer_ip_address_key", null);
        Channel newWifiChannel = string != null ? Channel.newWifiChannel(string) : null;
        // driver stays null both when no IP is saved and when createDriver returns null, and
        // either case falls through to Bluetooth.
        PrinterDriver driver = newWifiChannel != null ? PrinterService.createDriver(newWifiChannel) : null;
        if (driver == null) {
            // No reachable Wi-Fi printer: look for the saved Bluetooth printer instead
            String string2 = settingsHolder.preferences.getString("_printer_bluetooth_channel_key", null);
            // The search uses printerService.context, and every channel it returns is compared
            // with the saved info string.
            Iterable channels = PrinterSearcher.startBluetoothSearch(printerService.context).getChannels();
            Intrinsics.checkNotNullExpressionValue(channels, "startBluetoothSearch(_context).channels");
            Iterator it = channels.iterator();
            Object found = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first channel whose info equals the saved string wins and stops the
                    // loop; with no saved string, string2 is null, and areEqual matches only a
                    // channel whose info is also null.
                    if (Intrinsics.areEqual(((Channel) next).getChannelInfo(), string2)) {
                        found = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // found stays null when the list is empty or nothing matched, which leaves
            // bluetoothDriver null.
            Channel channel = (Channel) found;
            if (channel != null) {
                bluetoothDriver = PrinterService.createDriver(channel);
            }
            driver = bluetoothDriver;
        }
        // Exactly one of onSuccess or onError is called: the Wi-Fi driver if one was made, else
        // the matched Bluetooth driver, else an IllegalStateException.
        if (driver != null) {
            callback.onSuccess(driver);
        } else {
            callback.onError(new IllegalStateException("Printer not found."));
        }
    }
}
