package app.myschedule

import events.SchedulerProvider
import observers.BaseCallback

/**
 * Observes a change that my schedule asks for (a meeting cancelled, a session left, a reservation
 * cancelled): the view model's progress while it runs and the error the screen shows. The list
 * follows the stored data by itself.
 */
class MyScheduleObserver(
    @JvmField val viewModel: MyScheduleViewModel,
    stateProvider: SchedulerProvider<Boolean>,
    errorProvider: SchedulerProvider<Any>
) : BaseCallback<Any>(errorProvider, stateProvider)
