package com.quaderel.app.extension.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** View models scoped to this fragment. */
fun Fragment.viewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(this, factory)

/** View models scoped to this activity, shared by its fragments. */
fun FragmentActivity.activityViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider(this, factory)

// The same, called with the fragment or activity as the first argument.

@JvmName("viewModelProviderOf")
fun viewModelProvider(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
    fragment.viewModelProvider(factory)

@JvmName("activityViewModelProviderOf")
fun activityViewModelProvider(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
    activity.activityViewModelProvider(factory)
