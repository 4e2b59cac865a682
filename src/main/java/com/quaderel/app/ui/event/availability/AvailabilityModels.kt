package com.quaderel.app.ui.event.availability

import agenda2.EventDay
import com.quaderel.domain.availability.AvailabilityRange
import io.reactivex.Single

/** The name the availability screen gives unavailability.UnavailabilityViewModel; both are one class. */
typealias AvailabilityViewModel = unavailability.UnavailabilityViewModel

/** What the availability screen does next. */
sealed class AvailabilityUIModel

/** The ranges were sent: go back. */
object NavigateBack : AvailabilityUIModel()

/** One day's available ranges (TransformUnavailabilityToAvailabilityUseCase's answer). */
data class DayAvailability(@JvmField val day: EventDay, @JvmField val availabilities: List<AvailabilityRange>)

/**
 * The view model's availabilityLiveData step after every day's availability is worked out: the
 * ranges of the selected day, the first day being selected when none is.
 */
class `AvailabilityViewModel$availabilityLiveData$1$2`(private val viewModel: AvailabilityViewModel) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val days = p1 as List<DayAvailability>
        var selected = viewModel.daysWithUnavailability.value as EventDay?
        if (selected == null && days.isNotEmpty()) {
            selected = days.first().day
            viewModel.daysWithUnavailability.value = selected
        }
        return Single.just(days.firstOrNull { it.day == selected }?.availabilities.orEmpty())
    }
}
