package com.quaderel.app.ui.event.admin.checkin.event

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel

/** Arguments of the check-in list (Safe-Args, written by hand): the event or session ("source") whose users it lists. */
data class CheckInFragmentArgs(val source: CheckInUserSourceDomainModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckInFragmentArgs {
            bundle.classLoader = CheckInFragmentArgs::class.java.classLoader
            require(bundle.containsKey("source")) { "Required argument \"source\" is missing and does not have an android:defaultValue" }
            return CheckInFragmentArgs(bundle.getSerializable("source") as CheckInUserSourceDomainModel)
        }
    }
}
