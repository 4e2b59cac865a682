package zk;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class SpeakerLambdaAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public SpeakerLambdaAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: // SpeakersStorage.observeSpeaker: map with its lambda $1
            case 2: // SpeakersStorage.isComponentDataLoaded: map with its lambda $1
            case 3: // SpeakersStorage.searchSpeakers: map with its lambda $1
            case 4: // SpeakersStorage.observeSpeakers: map with its lambda $1
            case 5: // SpeakersStorage.observeSpeakers: map with its lambda $2
            case 6: // SpeakersStorage.loadSpeaker: flatMap with its lambda $1
            case 7: // SpeakersStorage.loadSpeaker: map with its lambda $2
            case 8: // SpeakersStorage.observeSpeakerCategoriesFromDatabase: map with its lambda $1
            case 10: // SpeakersStorage.loadSpeakers: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("SpeakerLambdaAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 9: // SpeakersStorage.loadSpeakers: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("SpeakerLambdaAdapter kind " + kind + " is not a Consumer");
        }
    }
}
