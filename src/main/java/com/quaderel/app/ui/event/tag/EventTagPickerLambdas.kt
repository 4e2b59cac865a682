package com.quaderel.app.ui.event.tag

import app.eventtag.ProfileTagItem
import app.eventtag.ProfileTagItemA
import app.eventtag.ProfileTagItemB
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import tagcheck.OnTagCheckedChangeListener

/*
 * The lambdas of the event tag picker's view model and view holder, under the names javac gave
 * them. The rows are ProfileTagItemA (a tag not chosen) and ProfileTagItemB (chosen).
 */

/** The chosen tags were saved (messageEvent): the picker closes. */
object TagsSavedEvent

/** The checkbox of a row: its new state goes to the picker. */
class `EventTagPickerViewHolder$bind$1$3$1`(
    private val listener: OnTagCheckedChangeListener,
    private val item: ProfileTagItem
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = listener.onTagCheckedChange(item, checked as Boolean)
}

/** The event's tags, none chosen yet. */
object `EventTagPickerViewModel$loadTags$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).map { ProfileTagItemA(it as ProfileTagDomainModel) }
}

class `EventTagPickerViewModel$loadTags$2`(private val viewModel: EventTagPickerViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.loadingState.value = false
        viewModel.tags.value = p1
        return Unit
    }
}

class `EventTagPickerViewModel$loadTags$3`(private val viewModel: EventTagPickerViewModel, private val eventId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.loadingState.value = false
        viewModel.messageEvent.handleError(p1 as Throwable)
        return Unit
    }
}

class `EventTagPickerViewModel$sendTags$1$4`(private val viewModel: EventTagPickerViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.messageEvent.value = TagsSavedEvent
        return Unit
    }
}

class `EventTagPickerViewModel$sendTags$1$5`(private val viewModel: EventTagPickerViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.messageEvent.handleError(p1 as Throwable)
        return Unit
    }
}

/** A row checked or unchecked: the tag becomes a chosen (or not chosen) row in the list. */
fun EventTagPickerViewModel.checkTag(item: ProfileTagItem, checked: Boolean) {
    val rows = tags.value as List<*>? ?: return
    tags.value = rows.map {
        val row = it as ProfileTagItem
        when {
            row.tag.id != item.tag.id -> row
            checked -> ProfileTagItemB(row.tag)
            else -> ProfileTagItemA(row.tag)
        }
    }
}
