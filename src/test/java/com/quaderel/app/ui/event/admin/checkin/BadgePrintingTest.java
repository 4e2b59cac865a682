package com.quaderel.app.ui.event.admin.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.TextView;

import app.event.domain.EventIdDomainBody;
import com.brother.sdk.lmprinter.PrinterDriver;
import com.quaderel.data.storage.meldedor.EventBadgeStorage;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ticketed Expo prints badges (its badge configuration on the server): after a check-in the
 * result offers the badge, printed on the printer whose address the QR reader's printer settings hold.
 */
public class BadgePrintingTest extends AppTest {

    @Test
    public void aScannedUsersBadgeIsPrintedOnThePrinterOfTheSettings() throws Exception {
        PrinterDriver.printedImages.clear();
        QrReaderActivity reader = CheckInQrTest.openScanner(CheckInTest.openCheckInList());
        reader.findViewById(R.id.qr_printer_settings_button).performClick();
        waitUntil(() -> reader.get_qrReaderViewModel().eventBadgeConfig.getValue() != null, "the badge configuration was not loaded");
        // Each kept setting redraws the form from the stored settings, so the address is typed again
        // until it is kept.
        TextView address = reader.findViewById(R.id.printer_settings_ip_address);
        waitUntil(() -> {
            if (!"192.168.1.50".contentEquals(address.getText())) {
                address.setText("192.168.1.50");
            }
            return "192.168.1.50".equals(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("_printer_ip_address_key", null));
        }, "the printer's address was not kept");
        reader.findViewById(R.id.printer_settings_save_button).performClick();

        reader._qrReader.detect("https://events-host.example/app/user/u-8002/qr-u-8002");
        assertNotNull(waitForText(reader, "Exhibitor pass"));
        waitUntil(() -> server.checkedIn(8012), "Marek's ticket was not checked in");
        reader.findViewById(R.id.check_in_user_print_badge_button).performClick();
        waitUntil(() -> PrinterDriver.printedImages.size() == 1, "no badge was printed");
        assertNotNull(waitForText(reader, "Checked in"));
    }

    /** Observed while none is stored (the conference prints no badges), an event's badge configuration is waited for: the stream goes on. */
    @Test
    public void observingABadgeConfigurationNotStoredYetWaitsForIt() throws Exception {
        QrReaderActivity reader = CheckInQrTest.openScanner(CheckInTest.openCheckInList());
        EventBadgeStorage badges = (EventBadgeStorage) reader.get_qrReaderViewModel().observeEventBadgeConfigUseCase.repository;
        @SuppressWarnings("unchecked")
        TestObserver<Object> observer = badges.observeEventBadgeConfig(new EventIdDomainBody(1)).test();
        assertFalse("the stream ended", observer.awaitTerminalEvent(1, TimeUnit.SECONDS));
        observer.dispose();
    }
}
