/*
 * Groups forms into list items: a section header, then one FormItem per form, uncompleted forms
 * first and completed ones after. Each group keeps input order, and an empty group gets no header.
 */
package com.quaderel.app.ui.event.forms

import android.content.Context
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.wire.R
import items.FormItem
import items.SectionItem

class FormsLiveDataLambda(
    private val viewModel: FormsViewModel
) : (List<FormDomainModel>) -> List<@JvmWildcard Any> {

    override fun invoke(forms: List<FormDomainModel>): List<Any> {
        val context: Context = viewModel.context
        // E.g. A completed and B, C not gives header, B, C, header, A; an empty input gives an
        // empty list.
        val items: MutableList<Any> = mutableListOf()
        // uncompleted
        forms.filter {
            !it.completed
        }.takeIf {
            it.isNotEmpty()
        }?.map {
            FormItem(it)
        }?.run {
            items.add(SectionItem(context.getString(R.string.quiz_uncompleted_title)))
            items.addAll(this)
        }

        // completed
        forms.filter {
            it.completed
        }.takeIf {
            it.isNotEmpty()
        }?.map {
            FormItem(it)
        }?.run {
            items.add(SectionItem(context.getString(R.string.quiz_completed_title)))
            items.addAll(this)
        }
        return items
    }
}
