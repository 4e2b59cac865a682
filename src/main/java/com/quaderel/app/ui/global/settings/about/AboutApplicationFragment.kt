/*
 * Shows the About screen. Before the base onAttach runs, onAttach injects dependencies, starts a
 * screen-time timer and logs a screen view. onViewCreated fills the version line from the build's
 * version name and wires the licences button to a navigation action.
 */
package com.quaderel.app.ui.global.settings.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsTracker.logScreenView
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.navigate
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.BuildConfig
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_about_application.*
import viewmodel.ViewModelFactory

/** About: the app's name and version, and the way to the open-source licences. */
class AboutApplicationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection comes first so that injected fields are set before any other step in the
        // fragment runs.
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.AboutApplicationViewTag, null, null).start(this)
        logScreenView(ViewTag.AboutApplicationViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_about_application, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The version name is the format argument of the about_application_version string, so that
        // resource's text decides where the version appears.
        about_application_version.text = getString(R.string.about_application_version, BuildConfig.VERSION_NAME)
        about_application_licenses_button.setOnClickListener {
            // Navigates by the action id alone; the licences screen receives no arguments.
            navigate(ActionOnlyNavDirections(R.id.action_aboutApplicationFragment_to_licensesFragment))
        }
    }
}
