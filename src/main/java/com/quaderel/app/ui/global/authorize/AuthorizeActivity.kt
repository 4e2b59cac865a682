package com.quaderel.app.ui.global.authorize

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.quaderel.app.extension.EXTRA_AUTHORIZATION_VIEW_TAG
import com.quaderel.wire.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The sign-in host: MainActivity (requireAuthorization) starts it for a result when a screen needs
 * a signed-in user. It shows the registration screen of the main navigation graph, which leads to
 * log-in and GDPR consent; a successful sign-in sets RESULT_OK and finishes it.
 * Extras: the asking screen's ViewTag (EXTRA_AUTHORIZATION_VIEW_TAG) and optionally "event_id".
 */
class AuthorizeActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorize)

        val navHost = supportFragmentManager.findFragmentById(R.id.authorize_nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.navigation_main)
        graph.startDestination = R.id.registerFragment
        val args = Bundle().apply {
            putParcelable("source_view_tag", intent.getParcelableExtra<Parcelable>(EXTRA_AUTHORIZATION_VIEW_TAG))
            putInt("event_id", intent.getIntExtra("event_id", -1))
        }
        navController.setGraph(graph, args)
    }
}
