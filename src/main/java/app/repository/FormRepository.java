package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import formsdomain.SubmitFormDomainBody;
import io.reactivex.Single;

/**
 * Forms of a form component and their responses. Implemented by FormsStorage.
 */
public interface FormRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single submitForm(SubmitFormDomainBody form);
}
