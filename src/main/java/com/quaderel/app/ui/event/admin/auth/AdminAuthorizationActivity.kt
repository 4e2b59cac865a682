/*
 * Asks an admin for a password before an admin component of an event is opened. The event and
 * component ids arrive as intent extras and are sent with the typed password to
 * AdminAuthorizationViewModel. An accepted answer finishes the screen with RESULT_OK, while an
 * error message is shown in place. On a fresh start the screen waits for its first layout pass,
 * then fades the root in and slides the form up, and only when that animation ends does it focus
 * the password field and show the keyboard.
 */
package com.quaderel.app.ui.event.admin.auth

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.addListener
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.AndroidInjection
import keyboard.KeyboardHelper

class AdminAuthorizationActivity : AppCompatActivity() {
    lateinit var viewModelFactory: viewmodel.ViewModelFactory


    // Runs [f] once, after the view has been laid out.
    private fun <T : View> T.afterMeasured(f: () -> Unit) {
        viewTreeObserver.apply {
            if (isAlive) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removes the listener from the root layout's observer before calling f,
                        // so f runs for a single layout pass; the only caller passes that same
                        // root layout.
                        findViewById<CoordinatorLayout>(R.id.admin_auth_root_layout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        f()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the ViewModelProvider lookup below,
        // which reads viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_authorization)
        // Clearing the window enter transition leaves showAnimation as the only entry effect.
        window.enterTransition = null
        val viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(AdminAuthorizationViewModel::class.java)
        // The password goes to the server; the panel opens (RESULT_OK) only once the server accepts it.
        findViewById<View>(R.id.admin_auth_submit_button).setOnClickListener {
            // A missing extra is read as 0.
            viewModel.authorize(intent.getIntExtra(EXTRA_EVENT_ID, 0), intent.getIntExtra(EXTRA_COMPONENT_ID, 0),
                findViewById<MaterialEditText>(R.id.admin_auth_password_edit_text).text.toString())
        }
        viewModel.authorized.observe(this) { accepted ->
            if (accepted == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.error.observe(this) { message ->
            findViewById<android.widget.TextView>(R.id.admin_auth_error_text_view).apply {
                text = message
                visibility = View.VISIBLE
            }
        }
        // A restored instance skips the animation, so after recreation the form appears in place
        // and the keyboard is not raised again.
        if (savedInstanceState == null) {
            findViewById<CoordinatorLayout>(R.id.admin_auth_root_layout).afterMeasured {
                showAnimation(doOnEnd = {
                    findViewById<MaterialEditText>(R.id.admin_auth_password_edit_text).requestFocus()
                    KeyboardHelper.showKeyboard(window.decorView.rootView)
                })
            }
        }
    }

    // Plays the enter animation and runs [doOnEnd] when it ends.
    private fun showAnimation(doOnEnd: () -> Unit) {
        val ca: CoordinatorLayout = findViewById(R.id.admin_auth_root_layout)

        val fadeAnimation = AnimatorInflater.loadAnimator(ca.context, R.animator.fade_in_animation).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
        }

        val cl: ConstraintLayout = findViewById(R.id.admin_auth_container_constraint_layout)
        // Starts the form one full height below its resting place and brings it to 0; for a 600 px
        // form, translationY runs from 600 to 0. The height is only known after layout, which is
        // why onCreate wraps this call in afterMeasured.
        val slideAnimator = ObjectAnimator
            .ofFloat(
                cl, "translationY", cl.height.toFloat(),
                0f
            )
            .apply {
                duration = 300
                interpolator = AccelerateInterpolator()
            }

        val animatorSet = AnimatorSet().apply {
            // Both animators last 300 ms, so the set's end listener fires once, when fade and
            // slide finish together.
            addListener(onEnd = { doOnEnd() })
        }

        animatorSet.playTogether(fadeAnimation, slideAnimator)
        animatorSet.start()
    }

    companion object {
        /** The event and the admin component whose password is asked for. */
        const val EXTRA_EVENT_ID = "event_id"
        const val EXTRA_COMPONENT_ID = "component_id"

        /** MainActivity's request code of this screen (its result opens the admin panel). */
        const val REQUEST_CODE = 189
    }
}
