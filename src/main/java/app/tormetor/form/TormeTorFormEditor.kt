/*
 * Each edit from a field row is one call. Question, id and type changes each arrive as their own
 * body, a deletion passes the field itself, and a drag passes the two positions it moved between.
 */
package app.tormetor.form

import app.leadform.domain.UpdateTormeTorFieldIdDomainBody
import app.leadform.domain.UpdateTormeTorFieldQuestionDomainBody
import app.leadform.domain.UpdateTormeTorFieldTypeDomainBody
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel

/** The lead form editor (TormeTorFormEditFragment), as its field rows (TormeTorFormFieldsAdapter) call it. */
interface TormeTorFormEditor {
    fun updateFieldQuestion(body: UpdateTormeTorFieldQuestionDomainBody)

    fun updateFieldId(body: UpdateTormeTorFieldIdDomainBody)

    fun updateFieldType(body: UpdateTormeTorFieldTypeDomainBody)

    fun delete(field: CustomFormFieldDomainModel)

    fun moveField(fromPosition: Int, toPosition: Int)
}
