/*
 * Holds the arguments for the global QR code dialog action: the code string, an optional title and
 * description, and two visibility flags. getArguments() copies all five into a new Bundle under
 * fixed keys, and a() returns the action id set in the constructor. equals, hashCode and toString
 * cover the same five fields.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class QrCodeDialogFragmentAction implements v_2 {
    public final int actionId;
    public final String description;
    public final boolean descriptionVisible;
    public final String qrCode;
    public final boolean scanButtonVisible;
    public final String title;

    public QrCodeDialogFragmentAction(String qrCode, String title, String description, boolean scanButtonVisible, boolean descriptionVisible) {
        wr.g_2.i(qrCode, "qrCode");
        this.qrCode = qrCode;
        this.title = title;
        this.description = description;
        this.scanButtonVisible = scanButtonVisible;
        this.descriptionVisible = descriptionVisible;
        this.actionId = R.id.action_global_qrCodeDialogFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("qr_code", this.qrCode);
        // title and description may be null and are stored as null. The two flags are taken as
        // given and are not derived from whether those strings are present.
        bundle.putString("title", this.title);
        bundle.putString("description", this.description);
        bundle.putBoolean("scan_button_visible", this.scanButtonVisible);
        bundle.putBoolean("description_visible", this.descriptionVisible);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeDialogFragmentAction)) {
            return false;
        }
        QrCodeDialogFragmentAction qrCodeDialogFragmentAction = (QrCodeDialogFragmentAction) obj;
        return wr.g_2.b(this.qrCode, qrCodeDialogFragmentAction.qrCode) && wr.g_2.b(this.title, qrCodeDialogFragmentAction.title) && wr.g_2.b(this.description, qrCodeDialogFragmentAction.description) && this.scanButtonVisible == qrCodeDialogFragmentAction.scanButtonVisible && this.descriptionVisible == qrCodeDialogFragmentAction.descriptionVisible;
    }

    @Override
    public final int hashCode() {
        // qrCode is hashed with no null check, so it must be non-null. With qrCode "a" (hash 97),
        // null title and description, scanButtonVisible true and descriptionVisible false:
        // ((((97*31)*31)*31)+1)*31+0 = 89581568.
        int hashCode = this.qrCode.hashCode() * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = 0;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return ((((hashCode2 + descriptionHash) * 31) + (this.scanButtonVisible ? 1 : 0)) * 31) + (this.descriptionVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalQrCodeDialogFragment(qrCode=");
        builder.append(this.qrCode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", scanButtonVisible=");
        builder.append(this.scanButtonVisible);
        builder.append(", descriptionVisible=");
        builder.append(this.descriptionVisible);
        builder.append(')');
        return builder.toString();
    }
}
