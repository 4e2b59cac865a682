package com.quaderel.app.extension

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** LiveData observation and toasts for screens that reach them through one object. */
object UiHelper {

    /** Hands each value but null (a state cleared before observing) to body. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<in T>, body: (T) -> Unit) {
        owner.observe(liveData) { value: T -> if (value != null) body(value) }
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showInfoToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showErrorToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
