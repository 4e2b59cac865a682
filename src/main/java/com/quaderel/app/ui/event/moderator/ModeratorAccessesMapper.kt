package com.quaderel.app.ui.event.moderator

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.event.domain.EventIdDomainBody
import app.moderator.ModeratorViewModel
import c5.d_2
import io.reactivex.BackpressureStrategy

/**
 * ModeratorViewModel's switchMap from the event id to the list rows: the stored accesses of that
 * event, observed, each emission turned into section headers, exhibitor rows and speaker rows
 * (ModeratorViewModelAccessesLiveData11).
 */
class ModeratorAccessesMapper(
    private val viewModel: ModeratorViewModel,
    private val context: Context
) : Function<Int, LiveData<List<Any>>> {

    override fun apply(eventId: Int): LiveData<List<Any>> {
        val rows = ModeratorViewModelAccessesLiveData11(context)
        return d_2.t(
            viewModel.observeModeratorAccessesUseCase.execute(EventIdDomainBody(eventId)).map { rows(it) },
            BackpressureStrategy.LATEST
        )
    }
}
