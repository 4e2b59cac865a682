package com.quaderel.app

import android.app.Activity
import android.app.Application
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import analytics.AnalyticsTracker
import app.di.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

/**
 * The application: creates the Dagger component and serves dagger-android's injectors
 * (AndroidInjection.inject(activity) and (service), and AndroidSupportInjection.inject(fragment) for
 * fragments whose activity serves none), and WorkManager's configuration: WorkManager starts when first
 * asked, with the component's worker factory (MapWorkerFactory), which builds the worker that loads an
 * event's remaining components.
 */
class WireApplication : Application(), HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector,
    Configuration.Provider {

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Set once at start: screens log their views through it, and the REST client's device id
        // provider (CheckInFragmentModule kind 0) stores the device id in it.
        AnalyticsTracker._firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        component = AppComponent.create(this)
    }

    private fun <T> dispatchingInjector(): DispatchingAndroidInjector<T> =
        DispatchingAndroidInjector_Factory.newInstance(component.injectorFactoryMap(), emptyMap())

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingInjector()

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingInjector()

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingInjector()

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(component.workerFactory()).build()
}
