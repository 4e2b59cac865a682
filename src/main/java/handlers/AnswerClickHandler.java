package handlers;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The R8-merged click listener of several lists: kind picks what a click does with the listener and
 * the item bound with it. Also imported as clicks.AnswerClickHandler, listeners.AnswerClickHandler
 * and clickhandlers.AnswerClickHandler (the same class).
 *
 * Kinds whose listener is a Kotlin Function1 hand the item to it:
 * 7 = check-in user row (CheckInUserViewHolder), 8 = event row (EventViewHolder),
 * 15 = agenda hour chip (AgendaHourViewHolder), 16 = quiz rating answer (ClosedQuestionRatingAdapter),
 * 18 = speaker row (MultiTypeAdapter).
 * 20 = the cancel button of an invitation the user sent (InvitationsAdapter): the listener, an
 * InvitationListener, withdraws it.
 * 4 = the notification details' "navigate" button (NotificationDetailsFragment, the notification's
 * route): a web address opens in the browser; an in-app path goes to MainActivity as a deep link,
 * an event path ("12/agenda") from a fresh stack, as MainActivity opens a tapped notification.
 *
 * Not written yet, their screens don't compile: 10 = cancel a scanned check-in (QrReaderActivity, user).
 */
public final class AnswerClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object listener;
    public final Object item;

    public AnswerClickHandler(int kind, Object listener, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (this.kind) {
            case 7:
            case 8:
            case 15:
            case 16:
            case 18:
                ((Function1<Object, Object>) this.listener).invoke(this.item);
                return;
            case 4: {
                android.content.Context context = ((androidx.fragment.app.Fragment) this.listener).requireContext();
                String route = (String) this.item;
                if (urls.UrlUtils.isAbsoluteUrl(route)) {
                    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(route)));
                    return;
                }
                String first = route.split("/")[0];
                android.app.PendingIntent intent = first.matches("-?\\d+")
                        ? notification.NotificationIntents.createEventPendingIntent(context, route)
                        : notification.NotificationIntents.createPendingIntent(context, route);
                try {
                    intent.send();
                } catch (android.app.PendingIntent.CanceledException exception) {
                }
                return;
            }
            case 20:
                ((common.InvitationListener) this.listener).cancelInvitation(((invitations.IncomingInvitationItem) this.item).user);
                return;
            default:
                throw new UnsupportedOperationException("AnswerClickHandler kind " + this.kind + " is not written yet");
        }
    }
}
