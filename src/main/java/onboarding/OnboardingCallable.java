package onboarding;

import java.util.concurrent.Callable;

import usecase.UseCase;

/**
 * The onboarding steps MainActivity runs off the main thread (R8-merged callable): kind 3 marks
 * the walkthrough completed (CompleteOnBoardingUseCase) and returns true; kind 4 returns whether
 * the walkthrough has to be launched (LaunchOnBoardingUseCase).
 */
public final class OnboardingCallable implements Callable<Boolean> {
    public final UseCase useCase;
    public final int kind;

    public OnboardingCallable(UseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        switch (kind) {
            case 3:
                ((CompleteOnBoardingUseCase) useCase).completeOnboarding();
                return Boolean.TRUE;
            case 4:
                return ((LaunchOnBoardingUseCase) useCase).shouldLaunchOnboarding();
            default:
                throw new IllegalStateException("Unknown onboarding step " + kind);
        }
    }
}
