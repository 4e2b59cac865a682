package app.tormetor.form

import android.view.View
import android.widget.AdapterView
import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment
import com.quaderel.app.ui.event.tormetor.newlead.NewLeadFragment
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.TormeTorFormFieldType
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import app.leadform.domain.UpdateTormeTorFieldTypeDomainBody
import kotlin.jvm.internal.Ref

/**
 * Spinner listener shared by two screens. Kind 0 changes a form field's type in
 * TormeTorFormEditFragment, and any other kind picks a form in NewLeadFragment. host and data must
 * match the kind, or the casts throw ClassCastException.
 */
class TormeTorItemSelectListener(
    private val skipNextSelection: Ref.BooleanRef,
    private val host: Any,
    private val data: Any,
    private val kind: Int
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                // Ignores the selection event fired when the spinner is first populated
                if (skipNextSelection.element) {
                    skipNextSelection.element = false
                } else {
                    val item = data as CustomFormFieldDomainModel
                    val host = host as TormeTorFormEditFragment
                    // The spinner position is used directly as an index into
                    // TormeTorFormFieldType.values(), and item.id must be non-null here.
                    host.updateFieldType(
                        UpdateTormeTorFieldTypeDomainBody(
                            item.id!!,
                            TormeTorFormFieldType.values()[position]
                        )
                    )
                }
            }
            else -> {
                // Same one-shot skip as above. The flag is cleared on the first event, so every
                // later selection is handled.
                if (skipNextSelection.element) {
                    skipNextSelection.element = false
                } else {
                    val host = host as NewLeadFragment
                    val viewModel = host.viewModel
                    val form = (data as List<*>)[position] as TormeTorFormDomainModel
                    viewModel.selectForm(form)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
