/*
 * Opens the QR reader from the friends screen as a signed-in user, builds it from the intent main
 * started, and then fakes the network going away and coming back. It does this by calling every
 * network callback registered with the shadow connectivity manager. The test then checks that the
 * reader's offline line appears and afterwards disappears from its window.
 */
package com.quaderel.app.ui.qrreader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** The QR reader's connection status line: shown while the connection is lost, gone once it is back. */
public class QrReaderConnectionTest extends AppTest {

    @Test
    public void theQrReaderShowsThatTheConnectionIsLostUntilItIsBack() throws Exception {
        Activity main = launch();
        signIn(main, "ben@example.com", "secret2");
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(1);
        waitUntil(() -> main.findViewById(R.id.friends_scan_qr_code_button) != null, "no friends screen");
        main.findViewById(R.id.friends_scan_qr_code_button).performClick();
        Intent scan = waitForStarted(main, QrReaderActivity.class);
        // Camera and Bluetooth permissions are granted before the reader is built, so its setup
        // runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // Robolectric does not launch a started activity itself, so the reader is built here from
        // the captured intent.
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, scan).setup().get();

        ConnectivityManager connectivity = reader.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(1);
        // Each callback registered with the connectivity manager is told that the network was
        // lost, which is how the reader learns of the change in this test.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        waitForText(reader, "No internet connection");

        // The same network then becomes available again through the same callbacks, and the wait
        // below passes only once the offline text is gone.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        waitUntil(() -> find(reader.getWindow().getDecorView(), "No internet connection") == null, "the offline line stays");
    }
}
