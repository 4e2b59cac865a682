package photoboothtasks;

import io.reactivex.Single;
import privario.AddPhotoDomainBody;
import privario.DeletePhotoDomainBody;
import privario.PurgeDomainBody;
import privario.ReportPhotoDomainBody;
import privario.UpdatePhotoIsLikedStatusDomainBody;

/**
 * The remote photo booth actions of PrivaRioStorage: each calls the api, then writes the answer to
 * the local photo_booth_photos table.
 */
public interface PrivaRioTasks {
    Single loadPhotoPage(PurgeDomainBody body);

    Single addPhoto(AddPhotoDomainBody body);

    Single reportPhoto(ReportPhotoDomainBody body);

    Single deletePhoto(DeletePhotoDomainBody body);

    Single updatePhotoIsLikedStatus(UpdatePhotoIsLikedStatusDomainBody body);
}
