package agendastore;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class IndexedFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public IndexedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 19: // SessionsStorage.getSessionsForSpeakerFromDatabase: map with its lambda $1
            case 20: // SessionsStorage.isComponentDataLoaded: map with its lambda $1
            case 22: // SessionsStorage.loadSessionDiscussionPosts: map with its lambda $2
            case 23: // SessionsStorage.loadSession: flatMap with its lambda $1
            case 25: // SessionsStorage.deleteSessionDiscussionPost: map with its lambda $2
            case 26: // SessionsStorage.observeAttachmentsFromSession: map with its lambda $1
            case 28: // SessionsStorage.sendSessionDiscussionPost: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("IndexedFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 21: // SessionsStorage.loadSessionDiscussionPosts: doOnSuccess with its lambda $1
            case 24: // SessionsStorage.deleteSessionDiscussionPost: doOnSuccess with its lambda $1
            case 27: // SessionsStorage.sendSessionDiscussionPost: doOnSuccess with its lambda $1
            case 29: // SessionsStorage.deleteSessionTicket: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("IndexedFunction kind " + kind + " is not a Consumer");
        }
    }
}
