package notificationsource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class NotificationMapper implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public NotificationMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4: // NotificationsStorage.loadNotificationsPage: map with its lambda $2
            case 5: // NotificationsStorage.updateIsReadStatus: flatMap with its lambda $1
            case 7: // NotificationsStorage.updateNotifications: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("NotificationMapper kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3: // NotificationsStorage.loadNotificationsPage: doOnSuccess with its lambda $1
            case 6: // NotificationsStorage.updateIsReadStatus: doOnSuccess with its lambda $2
            case 8: // NotificationsStorage.deleteNotification: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("NotificationMapper kind " + kind + " is not a Consumer");
        }
    }
}
