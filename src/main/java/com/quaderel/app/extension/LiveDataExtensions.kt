package com.quaderel.app.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes liveData for as long as this owner lives and hands each value to body. The LiveData is
 * taken as LiveData<in T> so that view models written in Java, whose LiveData fields carry no type
 * argument, can be observed with a typed function as well.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<in T>, body: (T) -> Unit) {
    liveData.observe(this, Observer { value ->
        @Suppress("UNCHECKED_CAST")
        body(value as T)
    })
}
