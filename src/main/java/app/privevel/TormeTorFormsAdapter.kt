/*
 * Shows a list of form models in a RecyclerView, one inflated item row per form, and forwards row,
 * edit and delete clicks to the host listener. The itemList property is delegated to
 * performOnChangedPropertyWithDiffCheck and starts as an empty list, and the companion's
 * properties array refers to it by reference. A full bind sets the title, field count, draft and
 * published tags and checkbox from the form. A bind with payloads instead applies only the listed
 * partial updates to the row as it stands.
 */
package app.privevel

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import kotlinx.android.synthetic.main.item_lead_scan_form.view.*
import util.DbQueryUtil

class TormeTorFormsAdapter(
    _hostCallbacks: TormeTorFormListener
) : RecyclerView.Adapter<FormsAdapterBase>() {

    private val listener: TormeTorFormListener = _hostCallbacks

    var itemList: List<TormeTorFormDomainModel> by performOnChangedPropertyWithDiffCheck(emptyList())
    companion object { @JvmField val properties = arrayOf<kotlin.reflect.KProperty<*>>(TormeTorFormsAdapter::itemList) }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormsAdapterBase {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lead_scan_form, parent, false)
        return FormsAdapterBase(view)
    }

    override fun onBindViewHolder(holder: FormsAdapterBase, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(
        holder: FormsAdapterBase,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through bindItem; otherwise the row keeps its
        // earlier values and only the listed fields change.
        if (payloads.isNotEmpty()) {
            // Only the first payload entry is read, and it must be a list of
            // TormeTorFormUpdatePayload.
            val incremental = payloads[0] as List<TormeTorFormUpdatePayload>

            incremental.forEach {
                when (it) {
                    is DefaultState -> {
                        holder.itemView.item_lead_scan_form_checkbox.updateCheckedState()
                    }
                    is TitleState -> {
                        holder.itemView.item_lead_scan_form_title.text = it.title
                    }
                    is FieldsCountState -> {
                        // The count fills the lead_scan_form_fields string through String.format,
                        // the same way a full bind does.
                        holder.itemView.item_lead_scan_form_question_count.text = holder.itemView.context.getString(R.string.lead_scan_form_fields).format(it.count)
                    }
                }
            }
        } else {
            bindItem(holder, position)
        }
    }

    private fun bindItem(holder: FormsAdapterBase, position: Int) {
        val leadForm = itemList[position]
        with(holder.itemView) {
            item_lead_scan_form_title.text = leadForm.title
            item_lead_scan_form_question_count.text =
                context.getString(R.string.lead_scan_form_fields).format(leadForm.fields.size)

            // Rows are recycled, so each branch sets the tag's visibility explicitly; otherwise a
            // draft tag from an earlier form could stay on a reused row.
            if (leadForm.isDraft) {
                item_lead_scan_draft_tag.apply {
                    backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.marigold, null))
                    setText(resources.getString(R.string.lead_scan_form_draft))
                    setTextColor(resources.getColor(R.color.text_primary, null))
                    DbQueryUtil.show(this)
                }
            } else {
                DbQueryUtil.hide(item_lead_scan_draft_tag)
            }

            setOnClickListener { listener.onFormClicked(leadForm) }

            // An id of 0 hides the published tag and makes the checkbox invisible so it keeps its
            // space; any other id shows both and colors the checkbox by isDefault.
            if (leadForm.id == 0) {
                DbQueryUtil.hide(item_lead_scan_published_tag)
                DbQueryUtil.makeInvisible(item_lead_scan_form_checkbox)
            } else {
                item_lead_scan_published_tag.apply {
                    backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.snackbar_green_background_color, null))
                    setText(resources.getString(R.string.lead_scan_form_published))
                    setTextColor(resources.getColor(R.color.text_primary, null))
                    DbQueryUtil.show(this)
                }
                DbQueryUtil.show(item_lead_scan_form_checkbox)
                item_lead_scan_form_checkbox.applyColors(null, leadForm.isDefault)
                // Returning true consumes every touch, so the user cannot toggle the checkbox,
                // which only displays the default state.
                item_lead_scan_form_checkbox.setOnTouchListener { _, _ -> true }
            }

            item_lead_form_edit_button.setOnClickListener { listener.onEditFormClicked(leadForm) }
            item_lead_form_delete_button.setOnClickListener { listener.onDeleteFormClicked(leadForm) }
        }
    }
}
