package com.quaderel.app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.wire.R

/** Directions from the lead list to the detail screen of [lead]; [returnDestination] labels the way back. */
data class LeadNavigationAction(val lead: TormeTorDomainModel, val returnDestination: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_tormeTorFragment_to_leadDetailFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("lead", lead)
        putString("return_destination", returnDestination)
    }
}
