package agendastore;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ChannelSource implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public ChannelSource(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: // SessionsStorage.getSessionsFromEventFromDB: map with its lambda $1
            case 1: // SessionsStorage.observeSession: flatMapMaybe with its lambda $1
            case 2: // SessionsStorage.observeSession: map with its lambda $2
            case 3: // SessionsStorage.getSessionsAttendancesFromEvent: map with its lambda $1
            case 4: // SessionsStorage.getMySessionsFromDB: map with its lambda $1
            case 5: // SessionsStorage.observeNestedSessions: map with its lambda $1
            case 7: // SessionsStorage.buySessionTicket: map with its lambda $2
            case 8: // SessionsStorage.loadMySchedule: flatMap with its lambda $1
            case 9: // SessionsStorage.observeMySessions: map with its lambda $1
            case 13: // SessionsStorage.updateSessionDiscussionPostIsLikedStatus: map with its lambda $1$4
            case 14: // SessionsStorage.observeNestedSessions: map with SessionsStorage$sortSessions$1
            case 15: // SessionsStorage.saveAttendancesAndChangeMyScheduleLocally: map with its lambda $2
            case 16: // SessionsStorage.sendSessionsAttendances: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("ChannelSource kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6: // SessionsStorage.buySessionTicket: doOnSuccess with its lambda $1
            case 10: // SessionsStorage.updateSessionDiscussionPostIsLikedStatus: doOnSubscribe with its lambda $1$1
            case 11: // SessionsStorage.updateSessionDiscussionPostIsLikedStatus: doOnSuccess with its lambda $1$2
            case 12: // SessionsStorage.updateSessionDiscussionPostIsLikedStatus: doOnError with its lambda $1$3
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ChannelSource kind " + kind + " is not a Consumer");
        }
    }
}
