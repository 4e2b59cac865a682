package navmenu;

import android.view.View;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.menu.SideMenuView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import app.navigation.QrCodeDialogFragmentAction;

/**
 * The side menu's QR-code button: shows the signed-in user's QR code, built from the user's
 * external uuid (kind 0, SideNavigationManager's choice when USE_USER_EXTERNAL_UUID is on) or from the
 * user's own QR code (kind 1).
 */
public final class ProfileActionListener implements View.OnClickListener {
    public final SideMenuView sideMenuView;
    public final UserDomainModel user;
    public final int kind;

    public ProfileActionListener(SideMenuView sideMenuView, UserDomainModel user, int kind) {
        this.sideMenuView = sideMenuView;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sideMenuView.closeSideMenu();
        String qrCode = kind == 0 ? user.externalUuid : user.qrCode;
        String title = user.firstName + " " + user.lastName;
        FragmentExtensionsKt.navigate(sideMenuView._activity,
                new QrCodeDialogFragmentAction(qrCode, title, view.getContext().getString(R.string.side_menu_qr_code), false, false));
    }
}
