/*
 * Flattens a moderator-access model into list rows: exhibitor rows from bravano sorted by name,
 * then speaker rows sorted by lastName. Each group gets a localized section header, but only when
 * the group is non-empty. Context is used only to read those header strings.
 */
package com.quaderel.app.ui.event.moderator

import moderation.ModeratorAccessesDomainModel as ModeratorAccesses
import android.content.Context
import com.quaderel.wire.R
import moderatorlist.ModeratorListItem.ExhibitorItem
import moderatorlist.ModeratorListItem.SectionItem as SectionHeaderItem
import moderatorlist.ModeratorListItem.SpeakerItem

internal class ModeratorViewModelAccessesLiveData11(
    private val context: Context
) : (ModeratorAccesses) -> List<Any> {
    override fun invoke(moderatorAccessModel: ModeratorAccesses): List<Any> {
        val models: MutableList<Any> = ArrayList()

        if (moderatorAccessModel.bravano.isNotEmpty()) {
            models.add(
                SectionHeaderItem(
                    context.getString(R.string.moderator_bravano_section)
                )
            )
        }
        // Example: bravano [Zed, Ann] with no speakers gives [bravano header, Ann, Zed] and no
        // speaker header; both groups empty give an empty list.
        models.addAll(
            moderatorAccessModel.bravano
                .sortedBy { it.name }
                .map {
                    ExhibitorItem(it)
                }
        )
        if (moderatorAccessModel.speakers.isNotEmpty()) {
            models.add(
                SectionHeaderItem(
                    context.getString(R.string.moderator_speakers_section)
                )
            )
        }
        models.addAll(
            moderatorAccessModel.speakers
                .sortedBy { it.lastName }
                .map {
                    SpeakerItem(it)
                }
        )

        return models
    }
}
