package com.quaderel.app.ui.event.admin.checkin.agenda

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.wire.R

/** The agenda-session check-in's actions (Safe-Args, written by hand). */
object AgendaCheckInFragmentDirections {
    /** The check-in list of one agenda session ("source"). */
    @JvmStatic
    fun actionAgendaCheckInFragmentToCheckInFragment(source: CheckInUserSourceDomainModel): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_agendaCheckInFragment_to_checkInFragment
        override fun getArguments() = Bundle().apply { putSerializable("source", source) }
    }
}
