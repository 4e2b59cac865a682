/*
 * Shows the profile tags of one event as a checkbox list and closes when the view model reports
 * them saved. onCreate wires everything before loading: each checkbox change goes to
 * viewModel.checkTag, which replaces the tags list with new rows, and the tags observer resubmits
 * that list to the adapter. loadingState drives the progress bar, and messageEvent carries either
 * TagsSavedEvent or a network failure, which shows as a red snackbar. The event id comes from the
 * launch arguments, and loadTags runs last, once every observer is attached.
 */
package com.quaderel.app.ui.event.tag

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventtag.EventTagPickerArgs
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbar
import com.quaderel.wire.R
import dagger.android.AndroidInjection
import providers.ViewModelLookup
import settings.AppSettingsHolder
import tagcheck.OnTagCheckedChangeListener
import viewmodel.ViewModelFactory

/**
 * The event tag picker (action_global_eventTagPickerActivity): the event's profile tags, each with
 * a checkbox; Save sends the checked ones (EventTagPickerClickListener 0), Skip closes (1).
 */
class EventTagPickerActivity : AppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the start of onCreate. Reading it before that throws,
     * because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelFactory

    @JvmField
    val viewModelLazy: Lazy<EventTagPickerViewModel> = lazy {
        // Built on first access and then kept by the lazy, so every later read gets the same view
        // model.
        ViewModelLookup.of(this, viewModelFactory).get(EventTagPickerViewModel::class.java)
    }

    @JvmField
    val argsLazy: Lazy<EventTagPickerArgs> = lazy { EventTagPickerArgs.fromBundle(intent.extras!!) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before anything reads viewModelLazy, which
        // needs the factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_tag_picker)
        val viewModel = viewModelLazy.value

        // The storage repository must be an AppSettingsHolder, or this cast throws. Its event
        // colors style the rows.
        val eventColors = (viewModel.storageRepository as AppSettingsHolder).eventColors
        val adapter = EventTagPickerAdapter(eventColors, OnTagCheckedChangeListener { item, checked -> viewModel.checkTag(item, checked) })
        val list = findViewById<RecyclerView>(R.id.event_tag_picker_recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val progress = findViewById<ProgressBar>(R.id.event_tag_picker_progress)
        // The bar shows from the start. The loadTags lambdas set loadingState to false on success
        // and on failure, and that hides it.
        progress.visibility = View.VISIBLE

        // checkTag rebuilds the whole list on every checkbox toggle, so each toggle ends up here
        // as a fresh list.
        observe(viewModel.tags) { tags: Any? -> adapter.submitList(tags as List<Any?>?) }
        // Only an exact true shows the bar; false and null both hide it.
        observe(viewModel.loadingState) { loading: Any? -> progress.visibility = if (loading == true) View.VISIBLE else View.GONE }
        observe(viewModel.messageEvent) { message: Any? -> onMessage(message) }
        findViewById<Button>(R.id.event_tag_picker_send_button).setOnClickListener(EventTagPickerClickListener(this, 0))
        findViewById<Button>(R.id.event_tag_picker_skip_button).setOnClickListener(EventTagPickerClickListener(this, 1))

        // This runs on every onCreate, including recreation, so the tags load again each time.
        viewModel.loadTags(argsLazy.value.eventId)
    }

    private fun onMessage(message: Any?) {
        // The specific NetworkUIModel cases must stay above the catch-all `is NetworkUIModel`
        // branch, which shows the generic server text. Any other value, null included, is ignored.
        when (message) {
            TagsSavedEvent -> finishPicking()
            is NetworkUIModel.Offline -> showSnackbar(getString(R.string.connection_offline_text), R.color.snackbar_red_background_color)
            is NetworkUIModel.Message -> showSnackbar(message.message, R.color.snackbar_red_background_color)
            is NetworkUIModel.Error -> showSnackbar(message.message, R.color.snackbar_red_background_color)
            is NetworkUIModel.ErrorMessage -> showSnackbar(message.message, R.color.snackbar_red_background_color)
            is NetworkUIModel -> showSnackbar(getString(R.string.error_server_unavailable), R.color.snackbar_red_background_color)
        }
    }

    /** The picker is done (the tags saved, or skipped). */
    fun finishPicking() {
        finish()
    }

    companion object {
        /** The class-initialization marker that the click listener reads first (R8's). */
        const val CLASS_INIT_MARKER = 0
    }
}
