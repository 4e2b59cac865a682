package injection

import android.app.Activity
import dagger.android.AndroidInjection

/** Injects an activity's members from the application's component (dagger-android). */
object Injector {
    fun inject(activity: Activity) = AndroidInjection.inject(activity)
}
