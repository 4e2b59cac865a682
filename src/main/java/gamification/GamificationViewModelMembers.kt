package gamification

import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.wire.R
import urls.UrlUtils

/*
 * What GamificationViewModel does with a code that the gamification screen's QR reader (request 24420)
 * returned: its events carry the player to show (GamificationFriendDialogFragment), its messages what
 * went wrong.
 */

/**
 * A player's code (https://events-host.example/app/user/<hash>/<uuid>, read as MainActivity reads
 * scanned user codes) becomes the event user to load in the component's event; any other code, or
 * the empty result of a failed scan, is an invalid code.
 */
fun GamificationViewModel.onQrCodeScanned(result: String) {
    val decoded = UrlUtils.decode(result)
    if (UrlUtils.isAbsoluteUrl(decoded) && kotlin.jvm.internal.k_2.k(decoded)) {
        events.setValue(GetEventUserDomainBody(args.component.eventId, kotlin.jvm.internal.k_2.g(decoded)!!, kotlin.jvm.internal.k_2.f(decoded)!!))
    } else {
        messages.setValue(R.string.qr_code_invalid)
    }
}
