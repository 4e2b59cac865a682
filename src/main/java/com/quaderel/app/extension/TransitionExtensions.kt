package com.quaderel.app.extension

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/** Runs onEnd each time the transition ends. */
fun Transition.addOnTransitionEndListener(onEnd: () -> Unit): Transition =
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = onEnd()
    })
