/*
 * Shows each custom form field as an editable row with key and label inputs, a type spinner, error
 * messages, and delete, up and down buttons. A full bind detaches the row's old listeners, writes
 * the item's values only where they differ from what is shown, and then attaches new listeners
 * that send edits back through hostCallbacks. A payload bind applies a list of FieldError changes
 * to the row's errors and order without rebuilding it. Items are held as Any and cast to
 * CustomFormFieldDomainModel when bound.
 */
package app.tormetor.form

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.TormeTorFormFieldType
import com.quaderel.wire.R
import adapters.DiffCallback
import app.events.TormeTorFieldTypeAdapter
import kotlinx.android.synthetic.main.item_lead_scan_form_field.view.*
import listeners.IndexedClickListener
import androidx.recyclerview.widget.ListAdapter
import kotlin.jvm.internal.Ref

/**
 * Edits a lead scan form's fields. hostCallbacks is also passed to TormeTorItemSelectListener as
 * its host, where it is cast to TormeTorFormEditFragment, so it must be that fragment.
 */
class TormeTorFormFieldsAdapter(
    private val eventColors: EventColorsDomainModel,
    _hostCallbacks: TormeTorFormEditor
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    private val hostCallbacks: TormeTorFormEditor = _hostCallbacks

    //region Public
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FormFieldViewHolder).bindItem(position)
    }

    /**
     * With payloads, RecyclerView lets the row be patched in place instead of fully rebound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as FormFieldViewHolder).bindItem(position, payloads)
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        FormFieldViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_lead_scan_form_field,
                parent,
                false
            )
        )
    //endregion

    //region Private
    private fun FormFieldViewHolder.bindItem(position: Int) {
        // A null item leaves the row unbound. An item of any other type throws ClassCastException
        // here.
        val item = getItem(position) as CustomFormFieldDomainModel? ?: return
        this@TormeTorFormFieldsAdapter.itemCount
        // The holder's position is taken from the field's order, not from its adapter position. An
        // Order payload later updates it without a full bind.
        this.position = item.order
        itemView.apply {
            item_lead_scan_field_root_constraint_layout.clipToOutline = true

            // The watchers from the previous bind are detached before setText below. Otherwise the
            // programmatic text changes would reach the host, and a recycled row would keep
            // reporting against its old item.
            item_lead_scan_field_title.removeTextChangedListener(this@bindItem.nameWatcher)
            item_lead_scan_field_id.removeTextChangedListener(this@bindItem.valueWatcher)

            // Clearing the listener before the spinner's adapter is replaced keeps the old
            // listener from seeing that change.
            item_lead_scan_field_type.onItemSelectedListener = null
            item_lead_scan_field_bottom_arrow.setColorFilter(Color.parseColor(eventColors.accentColor))

            item_lead_scan_field_type.adapter =
                TormeTorFieldTypeAdapter(
                    context,
                    this@bindItem.supportedTypes,
                    eventColors,
                    1
                )

            // The skip flag starts true, so the listener swallows the first selection event, which
            // is expected from setSelection below; only later user picks change the field type.
            item_lead_scan_field_type.onItemSelectedListener =
                TormeTorItemSelectListener(
                    Ref.BooleanRef()
                        .also {
                            it.element = true
                        },
                    hostCallbacks,
                    item,
                    0
                )

            // Text is rewritten only when it differs, so a rebind caused by the user's own edit
            // leaves the typed text as it is.
            if (item_lead_scan_field_id.text.toString() != item.key) {
                item_lead_scan_field_id.setText(item.key)
            }

            if (item_lead_scan_field_title.text.toString() != item.label) {
                item_lead_scan_field_title.setText(item.label)
            }

            // Errors are compared as strings; a null labelError clears any error shown on the
            // title.
            if (item_lead_scan_field_title.error?.toString() != item.labelError) {
                item_lead_scan_field_title.error = item.labelError
            }

            if (item_lead_scan_field_id.error?.toString() != item.identifierError) {
                item_lead_scan_field_id.error = item.identifierError
            }

            // Each new watcher is stored on the holder so the next bind can detach it. Kind 1 is
            // used for the label and kind 0 for the key.
            item_lead_scan_field_title.addTextChangedListener(
                FieldTextWatcher(
                    hostCallbacks,
                    item,
                    1
                ).also {
                    this@bindItem.nameWatcher = it
                }
            )
            item_lead_scan_field_id.addTextChangedListener(
                FieldTextWatcher(
                    hostCallbacks,
                    item,
                    0
                ).also {
                    this@bindItem.valueWatcher = it
                }
            )

            // The spinner index is the field type's index in supportedTypes; item subtypes other
            // than these three select index 0.
            item_lead_scan_field_type.setSelection(
                when (item) {
                    is CustomFormFieldDomainModel.Checkbox ->
                        this@bindItem.supportedTypes.indexOf(TormeTorFormFieldType.CHECKBOX)
                    is CustomFormFieldDomainModel.Text ->
                        this@bindItem.supportedTypes.indexOf(TormeTorFormFieldType.TEXT)
                    is CustomFormFieldDomainModel.Stars ->
                        this@bindItem.supportedTypes.indexOf(TormeTorFormFieldType.STARS)
                    else -> 0
                }
            )

            item_lead_scan_field_delete_button.setOnClickListener(
                IndexedClickListener(
                    16,
                    hostCallbacks,
                    item
                )
            )

            // Up uses step 0 and the bottom button step 1, and both get the holder itself rather
            // than the item.
            item_lead_scan_field_up_button.setOnClickListener(
                StepClickListener(
                    hostCallbacks,
                    this@bindItem,
                    0
                )
            )

            item_lead_scan_field_bottom_button.setOnClickListener(
                StepClickListener(
                    hostCallbacks,
                    this@bindItem,
                    1
                )
            )
        }
    }

    private fun FormFieldViewHolder.bindItem(
        position: Int,
        payloads: List<Any?>?
    ) {
        // A null or empty payload list falls back to a full bind.
        val itemPayloads =
            payloads?.takeIf { it.isNotEmpty() } ?: run {
                bindItem(position)
                return
            }

        // Only the first payload is read. If it is not a List, the row is fully rebound; its
        // elements are checked one by one below.
        @Suppress("UNCHECKED_CAST")
        val payload =
            itemPayloads.first() as? List<FieldError> ?: run {
                bindItem(position)
                return
            }

        // An empty error list means nothing changed, so the row is left as it is.
        if (payload.isEmpty()) {
            return
        }

        payload.forEach { fieldError ->
            when (fieldError) {
                is IdError -> {
                    if (itemView.item_lead_scan_field_id.error?.toString() != fieldError.value) {
                        itemView.item_lead_scan_field_id.error = fieldError.value
                    }
                }
                is LabelError -> {
                    if (itemView.item_lead_scan_field_title.error?.toString() != fieldError.value) {
                        itemView.item_lead_scan_field_title.error = fieldError.value
                    }
                }
                is Order -> {
                    // Only the holder's stored order changes here; the row's views are not
                    // touched.
                    this@bindItem.position = fieldError.value
                }
            }
        }
    }
    //endregion

    //region Companion
    companion object {
        //region Companion Properties
        private val diffCallback = DiffCallback<Any>(20)
        //endregion
    }
    //endregion
}
