package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;
import jalvetec.JalveTecDomainBody;

/**
 * Audio-visual (JalveTec) components. The component check asks it whether a component is loaded;
 * the component loader (audiovisual.LoadAudioVisualsUseCase) has it load a component's categories.
 */
public interface JalveTecRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** Fetches the component's categories and stores them; true once stored. */
    Single loadJalveTec(JalveTecDomainBody body);
}
