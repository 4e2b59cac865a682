/*
 * Builds a fixed screen of third-party license notices inside a fragment. When the fragment
 * attaches, it starts a screen timer and logs a screen view. onCreateView inflates the layout, and
 * onViewCreated then fills each LicenseView in it with a title, an optional header and either a
 * shared license text or a custom one. Child views are looked up through a per-fragment cache that
 * must be cleared in onDestroyView, because a fragment can outlive its view and build a new one
 * later.
 */
package com.quaderel.app.ui.global.settings.licenses

import analytics.AnalyticsTracker.logScreenView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.R
import java.util.LinkedHashMap
import app.ui.click.ViewClickDispatcher
import app.analytics2.ScreenOnTimer

class LicensesFragment : Fragment() {

    /**
     * Maps view ids to children of the current view hierarchy; it is only valid until
     * onDestroyView clears it.
     */
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()
    /**
     * Reads through the fragment's view, which is null before onCreateView returns and after the
     * view is destroyed; in that case the call returns null and stores nothing, so a later call
     * can still find the view.
     */
    private fun findView(res: Int): View? = viewCache.getOrPut(res) {
        view?.findViewById<View>(res) ?: return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs on each attach, before super.onAttach: a new ScreenOnTimer is built for this screen tag
     * and started with the fragment, and logScreenView is called, so re-attaching the same
     * instance logs again.
     */
    override fun onAttach(context: Context) {
        ScreenOnTimer(ViewTag.LicensesViewTag, null, null).start(this)
        logScreenView(ViewTag.LicensesViewTag)
        super.onAttach(context)
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself; adding it here as well would give the view two parents.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_licenses, container, false)

        return view
    }

    /**
     * The cached views belong to the hierarchy being destroyed; without clearing, a recreated view
     * would have findView return the old, detached children, and the fragment would keep holding
     * them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Runs after onCreateView has returned, so the fragment's view is set and findView can resolve
     * ids. The licenses button hands its clicks to a ViewClickDispatcher built with this fragment
     * and a fixed code. Every id below must exist in the layout with the cast type, or the cast
     * throws. Calls within each block write to separate TextViews, so their order does not matter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findView(R.id.android_licenses_button) as MaterialButton).setOnClickListener(
                ViewClickDispatcher(this, 7))

        (findView(R.id.dagger_license_view) as LicenseView).apply {
            setTitle("Dagger 2:")
            setHeader("Copyright 2012 The Dagger Authors")
            showApacheLicense()
        }

        (findView(R.id.okhttp_license_view) as LicenseView).apply {
            setTitle("OkHttp:")
            setHeader("Copyright 2016 Square, Inc.")
            showApacheLicense()
        }

        (findView(R.id.retrofit_license_view) as LicenseView).apply {
            setTitle("Retrofit:")
            setHeader("Copyright 2013 Square, Inc.")
            showApacheLicense()
        }

        (findView(R.id.gson_license_view) as LicenseView).apply {
            setTitle("GSON:")
            setHeader("Copyright 2008 Google Inc.")
            showApacheLicense()
        }

        (findView(R.id.ahbottomnavigation_license_view) as LicenseView).apply {
            setTitle("AHBottomNavigation:")
            // The header may span lines; the embedded newline breaks it inside the one header
            // TextView.
            setHeader("AHBottomNavigation library for Android\n" +
                    "Copyright (c) 2018 Jane Doe (http://janedoe.example).")
            showApacheLicense()
        }

        (findView(R.id.crashlytics_license_view) as LicenseView).apply {
            setTitle("Crashlytics:")
            setHeader("Copyright (c) 2008 Logical Awesome, LLC")
            // showMitLicense swaps in the license_mit resource instead; the header is set the same
            // way.
            showMitLicense()
        }

        (findView(R.id.downloadprogressbar_license_view) as LicenseView).apply {
            setTitle("DownloadProgressBar:")
            setHeader("Copyright 2015 Tom Baker")
            showApacheLicense()
        }

        (findView(R.id.easypermissions_license_view) as LicenseView).apply {
            setTitle("Easy Permissions:")
            // The header string is shown as given, including its leading tab character.
            setHeader("\tCopyright 2017 Google")
            showApacheLicense()
        }

        // Built by concatenation so the text keeps its own line breaks; each double newline leaves
        // a blank line between paragraphs in the description TextView.
        val facebookDescription = "You are hereby granted a non-exclusive, worldwide, royalty-free license to use,\n" +
                "copy, modify, and distribute this software in source code or binary form for use\n" +
                "in connection with the web services and APIs provided by Facebook.\n\n" +
                "As with any software that integrates with the Facebook platform, your use of\n" +
                "this software is subject to the Facebook Developer Principles and Policies\n" +
                "[http://developers.facebook.com/policy/]. This copyright notice shall be\n" +
                "included in all copies or substantial portions of the software.\n\n" +
                "THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR\n" +
                "IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS\n" +
                "FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR\n" +
                "COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER\n" +
                "IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN\n" +
                "CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE."

        (findView(R.id.facebook_license_view) as LicenseView).apply {
            setTitle("Facebook SDK:")
            setHeader("Copyright (c) 2014-present, Facebook, Inc. All rights reserved.")
            // setCustomDescription puts this string in place of either resource text; all three
            // write the same TextView, so calling a show method after it would overwrite it.
            setCustomDescription(facebookDescription)
        }

        (findView(R.id.googlevision_license_view) as LicenseView).apply {
            setTitle("Google Vision:")
            setHeader("Copyright 2015 Google, Inc. All Rights Reserved.")
            // Passed inline rather than through a local; the text is written unchanged, line
            // breaks included.
            setCustomDescription("Licensed to the Apache Software Foundation (ASF) under one or more contributor license agreements. See the " +
                    "NOTICE file distributed with this work for additional information regarding copyright ownership. The ASF " +
                    "licenses this file to you under the Apache License, Version 2.0 (the \"License\"); you may not use this file " +
                    "except in compliance with the License. You may obtain a copy of the License at\n\n" +
                    "http://www.apache.org/licenses/LICENSE-2.0\n\n" +
                    "Unless required by applicable law or agreed to in writing, software distributed under the " +
                    "License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, " +
                    "either express or implied. See the License for the specific language governing permissions " +
                    "and limitations under the License.")
        }

        (findView(R.id.jodatime_license_view) as LicenseView).apply {
            // No setHeader call here, so show() is never run on this view's header and it keeps
            // whatever visibility and text the layout gives it.
            setTitle("joda-time-android:")
            showApacheLicense()
        }

        (findView(R.id.materialedittext_license_view) as LicenseView).apply {
            setTitle("MaterialEditText:")
            setHeader("Copyright 2014 sampledev")
            showApacheLicense()
        }

        (findView(R.id.readmoretextview_license_view) as LicenseView).apply {
            setTitle("ReadMoreTextView:")
            setHeader("Copyright 2016 Lena Ortiz")
            showApacheLicense()
        }

        (findView(R.id.picasso_license_view) as LicenseView).apply {
            setTitle("Picasso:")
            setHeader("Copyright 2013 Square, Inc.")
            showApacheLicense()
        }

        (findView(R.id.qrreader_license_view) as LicenseView).apply {
            setTitle("QrReader:")
            setHeader("Copyright 2016 Ravi Kumar")
            showApacheLicense()
        }

        (findView(R.id.stetho_license_view) as LicenseView).apply {
            setTitle("Stetho:")
            setHeader("Copyright (c) Facebook, Inc. and its affiliates.")
            showMitLicense()
        }

        (findView(R.id.timber_license_view) as LicenseView).apply {
            setTitle("Timber:")
            setHeader("Copyright 2013 John Roe")
            showApacheLicense()
        }

        (findView(R.id.shimmer_license_view) as LicenseView).apply {
            setTitle("ShimmerRecyclerView:")
            setHeader("Copyright 2017 Sam Lee")
            showApacheLicense()
        }

        (findView(R.id.pageindicatorview_license_view) as LicenseView).apply {
            setTitle("PageIndicatorView:")
            setHeader("Copyright 2017 Max Brown")
            showApacheLicense()
        }

        (findView(R.id.qrgen_license_view) as LicenseView).apply {
            setTitle("QRGen:")
            showApacheLicense()
        }

        (findView(R.id.materialcomponent_license_view) as LicenseView).apply {
            setTitle("Material Components for Android:")
            showApacheLicense()
        }

        (findView(R.id.simpleratingbar_license_view) as LicenseView).apply {
            setTitle("SimpleRatingBar:")
            setHeader("Copyright 2016 Nora White")
            showApacheLicense()
        }

        (findView(R.id.paginate_license_view) as LicenseView).apply {
            setTitle("Paginate:")
            setHeader("Copyright 2015 Paul Gray")
            showApacheLicense()
        }

        (findView(R.id.roundcornerprogressbar_license_view) as LicenseView).apply {
            setTitle("RoundCornerProgressBar:")
            setHeader("Copyright 2015 devnick")
            showApacheLicense()
        }

        (findView(R.id.smartlocation_license_view) as LicenseView).apply {
            setTitle("Smart Location Library:")
            setHeader("Copyright (c) 2013-2017 Kim Park")
            showMitLicense()
        }

        (findView(R.id.rxandroid_license_view) as LicenseView).apply {
            setTitle("RxAndroid:")
            setHeader("Copyright 2015 The RxAndroid authors")
            showApacheLicense()
        }

        (findView(R.id.rxjava_license_view) as LicenseView).apply {
            setTitle("RxJava:")
            setHeader("Copyright (c) 2016-present, RxJava Contributors.")
            showApacheLicense()
        }

        (findView(R.id.rxbinding_license_view) as LicenseView).apply {
            setTitle("RxBinding:")
            setHeader("Copyright (C) 2015 John Roe")
            showApacheLicense()
        }

        (findView(R.id.touchimageview_license_view) as LicenseView).apply {
            // An entry can skip the header and still use the license_mit text; the header and
            // description choices are independent.
            setTitle("TouchImageView:")
            showMitLicense()
        }

        (findView(R.id.pusher_license_view) as LicenseView).apply {
            setTitle("Pusher Java Library:")
            setHeader("Copyright 2013, Pusher")
            showMitLicense()
        }

        (findView(R.id.android_svg_license_view) as LicenseView).apply {
            setTitle("Android SVG:")
            setHeader("Copyright 2013-2018 Cave Rock Software Ltd")
            showApacheLicense()
        }
    }

}
