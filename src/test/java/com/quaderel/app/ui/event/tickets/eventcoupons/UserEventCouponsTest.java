package com.quaderel.app.ui.event.tickets.eventcoupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My coupons, from my profile's ticket button: the tickets screen's Coupons page. */
public class UserEventCouponsTest extends AppTest {

    @Test
    public void myCouponsShowTheUsedOneWithoutItsQrButton() throws Exception {
        Activity main = openMyProfile("anna@example.com", "secret1");
        waitUntil(() -> main.findViewById(R.id.appbar_ticket_button) != null
                && main.findViewById(R.id.appbar_ticket_button).isShown(), "no ticket button");
        main.findViewById(R.id.appbar_ticket_button).performClick();
        waitUntil(() -> main.findViewById(R.id.tickets_tab_layout) != null, "no tickets screen");
        ((TabLayout) main.findViewById(R.id.tickets_tab_layout)).getTabAt(2).select();
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.tickets_view_pager)).getCurrentItem() == 2, "not on coupons");
        // Each coupon's row: its title's parent.
        View unused = (View) waitForText(main, "Cloud credits").getParent();
        View used = (View) waitForText(main, "Free coffee").getParent();
        assertEquals(View.VISIBLE, unused.findViewById(R.id.item_event_coupon_qr_button).getVisibility());
        assertEquals(View.GONE, used.findViewById(R.id.item_event_coupon_qr_button).getVisibility());
        // Ben's and Chen's coupons are theirs.
        assertNull(find(main.getWindow().getDecorView(), "Sensor kit"));

        // The QR button (a tap on it is the row's) shows the coupon's code in the QR code dialog.
        clickableAncestor(unused.findViewById(R.id.item_event_coupon_qr_button)).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "no QR code shown");
        assertEquals("coupon-3612", ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_image_view).getContentDescription());
    }
}
