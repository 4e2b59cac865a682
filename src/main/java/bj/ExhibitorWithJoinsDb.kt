package bj

import app.map.shape.ExhibitorLocation
import exhibitor.ExhibitorAttachment
import exhibitor.ExhibitorContactPerson
import exhibitor.ExhibitorContactUser

/**
 * A bravano row with its relations: contact users, contact persons, the map locations it stands
 * on and its attachments (DataModelMapper.toExhibitorDomainModel reads it).
 */
data class ExhibitorWithJoinsDb(
    @JvmField val exhibitor: ExhibitorDomainModel,
    @JvmField val contactUsers: List<ExhibitorContactUser>,
    @JvmField val contactPersons: List<ExhibitorContactPerson>,
    @JvmField val locations: List<ExhibitorLocation>,
    @JvmField val attachments: List<ExhibitorAttachment>
)
