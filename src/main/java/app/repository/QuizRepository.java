package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;

/**
 * Quizzes and surveys. Implemented by QuizStorage; the quiz use cases call its other members on
 * the storage itself.
 */
public interface QuizRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);
}
