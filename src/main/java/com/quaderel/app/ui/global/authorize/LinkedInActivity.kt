package com.quaderel.app.ui.global.authorize

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import linkedin.LinkedInPresenter
import modules.ProvidersModule
import javax.inject.Inject

/**
 * LinkedIn sign-in, started by the registration screen for request 6742: LinkedIn's sign-in page in
 * a web view; its redirect to REDIRECT_URI carries the authorization code, which the presenter trades
 * for an access token. The token goes back as "linked_in_result" (RESULT_OK); a redirect without a
 * code (the person declined) or a refused code closes the screen with RESULT_CANCELED.
 */
class LinkedInActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: LinkedInPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.webViewClient = object : WebViewClient() {
            // The WebResourceRequest variant hands on to this one by default, on every API level.
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith(REDIRECT_URI)) {
                    return false
                }
                val code = Uri.parse(url).getQueryParameter("code")
                if (code == null) {
                    cancel()
                } else {
                    presenter.requestAccessToken(code, ::finishWithToken) { cancel() }
                }
                return true
            }
        }
        webView.loadUrl(
            Uri.parse(ProvidersModule.linkedInUrl() + "authorization").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("scope", "r_liteprofile r_emailaddress")
                .build().toString()
        )
    }

    private fun finishWithToken(accessToken: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("linked_in_result", accessToken))
        finish()
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        /** The app's client id and redirect URI at LinkedIn, as LinkedInAccessTokenApi sends them. */
        const val CLIENT_ID = "YOUR_LINKEDIN_CLIENT_ID"
        const val REDIRECT_URI = "https://app.example/linkedin_callback"
    }
}
