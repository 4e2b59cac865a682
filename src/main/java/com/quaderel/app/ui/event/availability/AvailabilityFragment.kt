/*
 * Shows the event's days and a list of time-range bars for the selected day, lets the user add,
 * delete and edit those bars, and saves them. The view model is created lazily, and its four
 * observers are registered on first access, which happens in onViewCreated. Day selection sends
 * the current bars to the view model, and the accept button sends them to be saved. Incoming range
 * lists rebuild the bars from scratch, and onPause copies the edited ranges back onto the view
 * model so the next rebuild can restore them.
 */
package com.quaderel.app.ui.event.availability

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import viewmodel.ViewModelFactory
import com.quaderel.app.base.networkobserver.NetworkUIModel
import providers.ProvidersModule
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.app.extension.viewmodel.activityViewModelProvider
import com.quaderel.app.extension.viewmodel.viewModelProvider
import app.loading.ProgressOverlay2
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.pelravan.AvailabilityRangeBar
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.availability.AvailabilityRange
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import dates.DateFormatter
import settings.AppSettingsHolder

class AvailabilityFragment : Fragment() {

    /**
     * Set by injection in onAttach; both lazy view models read it, so neither may be touched
     * before onAttach runs.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var _eventTimezone: String
    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * Kept in step with the children of the seek bars container; its order is the order of the
     * ranges that are saved or sent on day change.
     */
    private val rangeBars = ArrayList<AvailabilityRangeBar>()

    private val _mainViewModel: MainViewModel by lazy {
        activity!!.activityViewModelProvider(viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Observers are attached once per fragment instance, when this lazy value is first read.
     */
    private val _availabilityViewModel: AvailabilityViewModel by lazy {
        viewModelProvider(viewModelFactory).get(AvailabilityViewModel::class.java).apply {
            observe(events, this@AvailabilityFragment::updateFragmentState)
            observe(daysWithUnavailabilityLive, this@AvailabilityFragment::onDaysUpdate)
            observe(unavailabilityItems, this@AvailabilityFragment::onTimeRangesUpdate)
            observe(errors, this@AvailabilityFragment::updateNetworkState)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before any later lifecycle
        // step can need a view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_availability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressOverlay = ProgressOverlay2(this)
        ProvidersModule(this, progressOverlay, _availabilityViewModel.loadingState)
        // The cast and the !! make a storage repository of another type, or a missing timezone,
        // fail right here. Every bar built later needs this timezone.
        _eventTimezone = (_availabilityViewModel.storageRepository as AppSettingsHolder).eventTimezone!!
        _eventColors = _mainViewModel.getEventColors()!!
        // Both colours are parsed once and reused for the two buttons and the icon tint; a
        // malformed colour string makes parseColor throw.
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.textColor)

        val acceptButton = requireView().findViewById<MaterialButton>(R.id.availability_accept_button)
        acceptButton.backgroundTintList = ColorStateList.valueOf(primaryColor)
        acceptButton.setTextColor(textColor)

        val addButton = requireView().findViewById<MaterialButton>(R.id.availability_add_new_range_button)
        addButton.backgroundTintList = ColorStateList.valueOf(primaryColor)
        addButton.setTextColor(textColor)
        addButton.iconTint = ColorStateList.valueOf(textColor)

        val daysLayout = requireView().findViewById<DaysLayout>(R.id.availability_days_layout)

        // Each day selection reaches onDayChanged, which passes along the ranges of the bars as
        // they stand.
        daysLayout.setup(_eventColors, this::onDayChanged)

        view.findViewById<MaterialButton>(R.id.availability_accept_button).setOnClickListener {
            _availabilityViewModel.saveAvailability(getAvailabilities())
        }
        view.findViewById<MaterialButton>(R.id.availability_add_new_range_button).setOnClickListener {
            addRangeBar()
        }

        // Restore the already loaded state, otherwise load it
        if (_availabilityViewModel.daysWithUnavailabilityLive.value != null &&
            _availabilityViewModel.unavailabilityItems.value != null
        ) {
            // When the view is recreated, the stored values are reapplied directly, with no new
            // load or observe call.
            onTimeRangesUpdate(_availabilityViewModel.unavailabilityItems.value)
            _availabilityViewModel.daysWithUnavailabilityLive.value?.let {
                requireView().findViewById<DaysLayout>(R.id.availability_days_layout).setDays(it)
            }
        } else {
            // Only the first view creation with nothing loaded starts loading and observing.
            _availabilityViewModel.loadAvailability()
            _availabilityViewModel.observeAvailability()
        }
    }

    private fun updateFragmentState(state: AvailabilityUIModel?) {
        // Every other state is ignored here.
        if (state == NavigateBack) {
            findNavController().navigateUp()
        }
    }

    private fun onDaysUpdate(days: List<EventDayDomainModel>?) {
        // A null list leaves the days shown unchanged.
        if (days != null) {
            requireView().findViewById<DaysLayout>(R.id.availability_days_layout).setDays(days)
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel?) {
        handleNetworkState(networkState)
    }

    private fun onDayChanged(day: EventDayDomainModel) {
        // The ranges are read before the view model switches days, so edits made on the day being
        // left go with the call.
        _availabilityViewModel.selectDay(day, getAvailabilities())
    }

    private fun getAvailabilities(): List<AvailabilityRange> {
        return rangeBars.map { it.availability }
    }

    private fun addRangeBar() {
        // A new bar starts as the whole selected day; with no day selected there is nothing to add to.
        val day = _availabilityViewModel.daysWithUnavailability.value as EventDayDomainModel? ?: return
        val (dayStart, dayEnd) = DateFormatter.getDayBounds(day, _eventTimezone)
        // A bar added this way always gets a delete listener. Only bars built by
        // onTimeRangesUpdate at position 0 hide their delete button.
        val range = AvailabilityRangeBar(context!!, _eventColors, _eventTimezone)
        range.availability = AvailabilityRange(day, dayStart, dayEnd)
        range.onDeleteClickListener = this::onRangeBarDeleted
        rangeBars += range
        requireView().findViewById<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).addView(range)
    }

    private fun onRangeBarDeleted(bar: AvailabilityRangeBar) {
        // The list and the container must both drop the bar, or getAvailabilities would still
        // report a range that is no longer on screen.
        rangeBars.remove(bar)
        requireView().findViewById<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).removeView(bar)
    }

    private fun onTimeRangesUpdate(timeRanges: List<AvailabilityRange>?) {
        // Ranges kept from before the view was paused take precedence
        val daysToShow = _availabilityViewModel.days ?: timeRanges!!
        val container = requireView().findViewById<LinearLayout>(R.id.availability_seek_bars_container_linear_layout)
        // The container and rangeBars are both cleared so the rebuild fully replaces the old
        // state. For example, three ranges give three bars: the first has its delete button
        // hidden, and the other two can be deleted.
        container.removeAllViews()
        rangeBars.clear()

        daysToShow.forEachIndexed { index, availability ->
            val range = AvailabilityRangeBar(context!!, _eventColors, _eventTimezone)
            range.availability = availability

            // The first bar gets no delete listener. Bars from this list can therefore be deleted
            // down to one, though an empty list builds no bars at all.
            if (index == 0) {
                range.findViewById<ImageView>(R.id.availability_delete_button).hide()
            } else {
                range.findViewById<ImageView>(R.id.availability_delete_button).show()
                range.onDeleteClickListener = this::onRangeBarDeleted
            }

            rangeBars += range
            container.addView(range)
        }
    }

    override fun onPause() {
        // Stores the ranges on the view model, which outlives this view, so onTimeRangesUpdate can
        // restore them. The bars themselves belong to the view and are dropped when it is destroyed.
        _availabilityViewModel.days = getAvailabilities()
        super.onPause()
    }

    override fun onDestroyView() {
        // The bars are views of the destroyed layout and must not be reused. onTimeRangesUpdate
        // builds new ones from the view model's ranges.
        rangeBars.clear()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
