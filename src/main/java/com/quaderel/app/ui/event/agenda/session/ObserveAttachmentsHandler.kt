/*
 * Forwards each emitted attachment list unchanged into the view model's attachmentsLiveData. An
 * empty list is published as it is.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda
import com.quaderel.domain.attachment.AttachmentDomainModel

internal class ObserveAttachmentsHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (List<AttachmentDomainModel>) -> Unit {
    override fun invoke(p1: List<AttachmentDomainModel>) {
        viewModel.attachmentsLiveData.value = p1
    }
}
