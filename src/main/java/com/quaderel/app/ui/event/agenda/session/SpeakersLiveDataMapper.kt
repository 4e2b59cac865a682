/*
 * Flattens speaker categories into one mixed list for display. Each category contributes a header
 * followed by its speakers, in input order.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda
import bp.SpeakerCategory
import speakerlist.SpeakerCategoryHeader
import speakerlist.SpeakerItem

internal object SpeakersLiveDataMapper : Lambda<ArrayList<Any>>(1), (List<SpeakerCategory>) -> ArrayList<Any> {
    override fun invoke(categories: List<SpeakerCategory>): ArrayList<Any> = ArrayList<Any>().also { output ->

        categories.forEach { category ->
            output.add(SpeakerCategoryHeader(category.name))
            // For example, categories with 2 and 0 speakers give header, speaker, speaker, header.
            output.addAll(category.speakers.map { SpeakerItem(it) })
        }
    }
}
