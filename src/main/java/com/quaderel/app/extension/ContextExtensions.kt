package com.quaderel.app.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import util.ShareHelper

/** Opens the dialer with phone filled in. */
fun Context.callPhone(phone: String?) = ShareHelper.dial(this, phone)

/** Starts an e-mail to the address. */
fun Context.openEmail(email: String?) = ShareHelper.sendEmail(this, email)

/** Starts an e-mail with subject and no address, for the user to report content. */
fun Context.shareEmail(subject: String?) = ShareHelper.sendReportEmail(this, subject)

fun Context.drawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
