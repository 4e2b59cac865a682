/*
 * Holds two RecyclerView adapters for the exhibitor details screen that share one row layout and
 * one holder around a single TextView. AttachmentsAdapter is a ListAdapter diffed by attachment id
 * and equality. It shows the last path segment of each URL and opens the URL on tap.
 * ContactPersonsAdapter shows a fixed list, writing each contact person's name and position.
 */
package com.quaderel.app.ui.event.bravano.details

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import hn.ExhibitorContactListItem

/** The exhibitor's attachments: each opens its file. */
class AttachmentsAdapter(
    private val eventColors: EventColorsDomainModel,
    private val view: ExhibitorDetailsView
) : ListAdapter<AttachmentDomainModel, AttachmentsAdapter.Holder>(object : DiffUtil.ItemCallback<AttachmentDomainModel>() {
    /**
     * The same id means the same row, so an attachment whose other fields change is rebound in
     * place rather than removed and inserted.
     */
    override fun areItemsTheSame(old: AttachmentDomainModel, new: AttachmentDomainModel) = old.id == new.id
    override fun areContentsTheSame(old: AttachmentDomainModel, new: AttachmentDomainModel) = old == new
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_detail_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attachment = getItem(position)
        /**
         * For a URL whose path ends in /files/guide.pdf, the row shows guide.pdf.
         */
        holder.text.text = Uri.parse(attachment.url).lastPathSegment
        /**
         * ACTION_VIEW leaves it to the system to choose an app for the URL.
         */
        holder.text.setOnClickListener { it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))) }
    }
}

/** The exhibitor's contact persons: name and position. */
class ContactPersonsAdapter(
    private val contactPersons: List<Any>,
    private val source: ChannelSource,
    private val eventColors: EventColorsDomainModel
) : RecyclerView.Adapter<AttachmentsAdapter.Holder>() {
    override fun getItemCount() = contactPersons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachmentsAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_detail_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: AttachmentsAdapter.Holder, position: Int) {
        val item = contactPersons[position]
        // Items that are not an ExhibitorContactListItem get empty text. Null name or position
        // parts are dropped, so firstName A, lastName null and position B give "A B".
        holder.text.text = if (item is ExhibitorContactListItem) {
            listOfNotNull(item.contactPerson.firstName, item.contactPerson.lastName, item.contactPerson.position).joinToString(" ")
        } else ""
        holder.text.visibility = View.VISIBLE
    }
}
