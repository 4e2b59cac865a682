package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.leadform.domain.DeleteLeadDomainBody;
import app.leadform.domain.DeleteTormeTorFormDomainBody;
import app.leadform.domain.EditLeadDomainBody;
import app.leadform.domain.SaveLeadDomainBody;
import io.reactivex.Single;

/**
 * Lead scans and lead forms of a TormeTor component. Implemented by TormeTorStorage; the
 * form-editor use cases call its other members on the storage itself.
 */
public interface TormeTorRepository {
    Single deleteLead(DeleteLeadDomainBody body);

    Single deleteTormeTorForm(DeleteTormeTorFormDomainBody body);

    Single editLead(EditLeadDomainBody body);

    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single saveLead(SaveLeadDomainBody body);
}
