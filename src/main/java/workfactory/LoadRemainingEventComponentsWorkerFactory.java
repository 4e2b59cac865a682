/*
 * Holds the six dependencies the components worker needs, each set once in the constructor and
 * exposed as a public final field for whoever assembles the worker. The class has no behaviour of
 * its own. Its fields follow the constructor's parameter order, so code that reads them
 * positionally must keep both orders in step.
 */
package workfactory;

import app.component.usecase.ComponentAvailabilityUseCase;
import app.repository.SettingsRepository;

import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;

import event.LoadEventWithComponentsUseCase;

import eventusecase.GetLocalEventWithComponentsUseCase;

/**
 * The dependencies of LoadRemainingEventComponentsWorker, in its constructor's order; MapWorkerFactory
 * builds the worker from them with WorkManager's context and parameters.
 */
public final class LoadRemainingEventComponentsWorkerFactory {
    public final SettingsRepository firstDependency;
    public final GetLocalEventWithComponentsUseCase secondDependency;
    public final LoadEventWithComponentsUseCase thirdDependency;
    public final SaveCurrentEventInfoUseCase fourthDependency;
    public final ComponentAvailabilityUseCase fifthDependency;
    /**
     * This is the last of the six, matching the final constructor parameter.
     */
    public final LoadEventComponentsUseCase sixthDependency;

    /**
     * Stores each argument exactly as given, with no null checks here, so a null passed in stays
     * null in its field.
     */
    public LoadRemainingEventComponentsWorkerFactory(SettingsRepository firstDependency, GetLocalEventWithComponentsUseCase secondDependency,
                                                     LoadEventWithComponentsUseCase thirdDependency, SaveCurrentEventInfoUseCase fourthDependency,
                                                     ComponentAvailabilityUseCase fifthDependency, LoadEventComponentsUseCase sixthDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
    }
}
