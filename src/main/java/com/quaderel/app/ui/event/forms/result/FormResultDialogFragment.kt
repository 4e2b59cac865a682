/*
 * Shows a dialog listing the named field values of a selected form, styled with colours passed as
 * navigation arguments. The view model is created lazily on first access, and that access also
 * starts observing its field list and network state. setupViews publishes the selected event and
 * form to the view model and, when a user id is known, subscribes to a load of that event's
 * user-specific fields, with failures routed to the network observer. Each field list update
 * rebuilds the results container, and views looked up by id are cached until the view is
 * destroyed.
 */
package com.quaderel.app.ui.event.forms.result

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import userparams.LoadSpecificFieldsParams
import com.google.android.material.button.MaterialButton
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import formresult.FormResultDialogArgs
import formresult.FormResultFieldView
import formresult.FormResultViewModel
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Inject
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.dp
import viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModelProviders as ViewModelProviderSource

class FormResultDialogFragment : BaseDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val args: FormResultDialogArgs by navArgs()

    /**
     * Keyed by view id and cleared in onDestroyView, so views of a destroyed layout are not reused
     * after the view is recreated.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Built once per fragment instance, so both observers are registered only once, however often
     * the property is read.
     */
    private val formsViewModel: FormResultViewModel by lazy {
        val viewModel = ViewModelProviderSource.of(this, viewModelFactory).get(FormResultViewModel::class.java)
        observe(viewModel.fieldsLiveData, ::onFieldsUpdated)
        observe(viewModel.networkObserver, ::updateNetworkState)
        viewModel
    }

    override fun clearViewCache() = viewCache.clear()

    override fun getViewTag(): ViewTag = ViewTag.FormResultViewTag

    override fun onTouchOutside(event: MotionEvent): Boolean {
        val rect = Rect()
        (findCachedView(R.id.form_result_nested_scroll_view) as NestedScrollView).getGlobalVisibleRect(rect)
        // Raw touch coordinates are compared with the scroll view's global visible bounds; for
        // example, a touch at (10, 900) against bounds (40, 200, 1040, 800) falls outside.
        val isTouchInside = rect.contains(event.rawX.toInt(), event.rawY.toInt())
        // A non-null rect means outside, which triggers dismiss and returns true to consume the
        // touch; a touch inside returns false.
        return if (!isTouchInside) {
            rect
        } else {
            null
        }?.also { dismiss() } != null
    }

    override fun setupViews() {
        // parseColor throws IllegalArgumentException for an unrecognised colour string, so both
        // arguments must hold colour strings such as #RRGGBB.
        val primaryColor = Color.parseColor(args.formResultColors.primary)
        val contrastingColor = Color.parseColor(args.formResultColors.contrast)

        (findCachedView(R.id.form_result_title_text_view) as TextView).text = args.formResultEventBanner.title
        (findCachedView(R.id.form_result_ok_button) as MaterialButton).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(contrastingColor)
            setOnClickListener { dismiss() }
        }

        // Reading formsViewModel here creates it and starts its observers if nothing has accessed
        // it yet.
        val viewModel = formsViewModel
        val component = args.valueSelectedEvent
        val form = args.formResultEventBanner
        viewModel.selectedForm.value = Pair(component, form)

        // The user specific fields are only loaded when an id is available
        val userId = viewModel.appSettingsHolder.userId
        if (userId != null) {
            val params = LoadSpecificFieldsParams(component.eventId)
            val useCase = viewModel.userFetchUseCase
            // The result is subscribed to as a Single; the boolean it emits is ignored by
            // SpecificFieldsLoadedHandler, and any error goes to SpecificFieldsLoadErrorHandler.
            val single = useCase.execute(useCase.userStorage.loadSpecificFields(params))
            val observer = ConsumerSingleObserver<Boolean>(
                Consumer<Boolean>(SpecificFieldsLoadedHandler),
                Consumer<Throwable>(SpecificFieldsLoadErrorHandler(viewModel)),
            )
            single.subscribe(observer)
            // Adding the observer to the view model's disposables lets this subscription be
            // disposed along with the view model's others.
            viewModel.disposables.add(observer)
        }
    }

    // Finds a view of the inflated layout and keeps it for later lookups
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // Returns null without caching when there is no view yet or the id is absent, so a
            // later call can retry the lookup.
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.popup_form_result, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this, cached views would keep the old layout alive and be returned after a new
        // view is inflated.
        clearViewCache()
    }

    private fun onFieldsUpdated(namedFields: List<Pair<String, Any?>>?) {
        (findCachedView(R.id.form_result_results_container) as LinearLayout).removeAllViews()

        namedFields?.forEach { namedField ->
            val formResultView = FormResultFieldView(requireContext()).apply {
                field = namedField
            }

            (findCachedView(R.id.form_result_results_container) as LinearLayout).addView(formResultView)

            (formResultView.layoutParams as LinearLayout.LayoutParams).apply {
                // Layout params only exist once the view has been added, so the 12 dp bottom
                // margin is applied after addView and then set back on the view.
                setMargins(0, 0, 0, 12.dp)
            }.let(formResultView::setLayoutParams)
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        showNetworkState(state)
    }
}
