/*
 * Lists users for admin check-in from a paged source and lets the admin check each one in or out
 * from the list, from a search result or from a scanner screen, reporting each outcome as a
 * snackbar. The lazy viewModel registers its LiveData observers the first time it is read, and
 * onViewCreated does that read. The observers handle UI events, network messages, pagination
 * metadata and the user list. Paging state lives in the fragment as cursor, hasMorePages and
 * loadingInProgress: loads set loadingInProgress before calling loadUsers, and Completed or new
 * pagination metadata clears it. PaginationScrollHelper receives this fragment as its
 * PaginationCallbacks and triggers loadMore near the end of the list.
 */
package com.quaderel.app.ui.event.admin.checkin.event

import adapter.CheckInAdapter
import app.factory.BookingOnBoardingDialogFragmentModule as CheckInViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import badgeparams.EventBadgeConfigParams
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideProgress
import com.quaderel.app.extension.showProgress
import com.quaderel.app.extension.showSearchScreen
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.data.storage.meldedor.EventBadgeStorage
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import dialog.DialogBuilder
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_check_in.*
import loading.FragmentLoadingObserver
import loading.PaginationLoadingObserver
import loadingitem.LoadingListItemFactory
import observers.NetworkResultObserver
import observing.LiveDataObserverBinding
import pagination.PaginationScrollHelper
import paging.PaginationCallbacks
import pub.devrel.easypermissions.EasyPermissions
import paging.LoadingSpanConfig as LoadingItemSpanLookup
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class CheckInFragment : Fragment(), PaginationCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, and are
     * added only once, when the lazy value is first created.
     */
    private val viewModel: CheckInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CheckInViewModel::class.java].apply {
            uiModel.observe(this@CheckInFragment) {
                when (it) {
                    is CheckInUIModel.Completed -> {
                        // Clearing the flag lets the next loadMore call through; without it,
                        // paging would stay blocked after a load finishes.
                        loadingInProgress = false
                        check_in_swipe_container.isRefreshing = false
                    }
                    is CheckInUIModel.CheckIn -> {
                        showSnackbar(
                            getString(R.string.admin_check_in_success_message),
                            R.color.snackbar_green_background_color
                        )
                    }
                    is CheckInUIModel.CheckOut -> {
                        showSnackbar(
                            getString(R.string.admin_check_out_success_message),
                            R.color.snackbar_green_background_color
                        )
                    }
                    is CheckInUIModel.PrinterError -> {
                        showSnackbar(
                            getString(R.string.printer_checked_in_with_printer_error),
                            R.color.snackbar_red_background_color
                        )
                    }
                    is CheckInUIModel.Refreshed -> {
                        // Refreshed stops the pull-to-refresh spinner as well as confirming,
                        // because the refresh listener started it.
                        check_in_swipe_container.isRefreshing = false
                        showSnackbar(
                            getString(R.string.connection_refreshed_successfully),
                            R.color.snackbar_green_background_color
                        )
                    }
                    else -> Unit
                }
            }

            networkState.observe(this@CheckInFragment) {
                // Message and Warning open a dialog; every other state goes to the shared
                // handleNetworkState extension.
                when (it) {
                    is NetworkUIModel.Message -> showMessage(it.message)
                    is NetworkUIModel.Warning -> showMessage(it.message)
                    else -> handleNetworkState(it)
                }
            }

            paginationMetaUpdates.observe(this@CheckInFragment) {
                // Null updates are ignored. A non-null meta stores the cursor for the next
                // loadMore and whether more pages exist, then unlocks loading.
                it?.let { meta ->
                    hasMorePages = meta.hasMorePages
                    paginationCursor = meta.paginationCursor
                    loadingInProgress = false
                }
            }

            userList.observe(this@CheckInFragment) { showUsers(it) }
        }
    }
    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the activity, so this instance is shared with the host rather than created per
        // fragment. The fragment must be attached when this is first read. In the connectivity
        // observer, true shows progress, false hides it and null is ignored.
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java].apply {
            connectivityLiveData.observe(this@CheckInFragment) {
                it?.let {
                    if (it) {
                        showProgress()
                    } else {
                        hideProgress()
                    }
                }
            }
        }
    }
    private val navArgs: CheckInFragmentArgs by navArgs()
    private lateinit var recyclerAdapter: CheckInAdapter

    private lateinit var eventColors: EventColorsDomainModel

    private var paginator: PaginationScrollHelper? = null
    /**
     * Guards against overlapping page requests; isPaginating reports it to the scroll helper.
     */
    private var loadingInProgress: Boolean = false
    /**
     * Null requests the first page; it is replaced from pagination metadata after each load.
     */
    private var paginationCursor: String? = null
    /**
     * Starts true so hasMore allows the first load until metadata reports otherwise.
     */
    private var hasMorePages: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before either lazy view
        // model reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_check_in, container, false)
    }

    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val source = navArgs.source
        // This is the first read of viewModel, so it also registers all of its observers.
        viewModel.source = source

        // Event-based check-in also loads the event's badge configuration
        if (source is CheckInUserSourceDomainModel.Event) {
            val params = EventBadgeConfigParams(source.eventId)
            val eventBadgeConfigUseCase = viewModel.eventBadgeConfigUseCase
            // The badge config is loaded and then read back through the same storage. The result
            // goes to a NetworkResultObserver that feeds the view model's network and loading
            // states, and the observer is added to the view model's disposables.
            val eventBadgeConfig = eventBadgeConfigUseCase.execute(
                (eventBadgeConfigUseCase.repository as EventBadgeStorage).run { loadEventBadgeConfig(params).flatMap<Any> { getEventBadgeConfig(params) } }
            )
            val observer = NetworkResultObserver(
                viewModel.networkState,
                viewModel.loadingState,
                NetworkObserverMode.ALL,
                1
            )
            eventBadgeConfig.subscribe(observer)
            viewModel.disposables.add(observer)
        }

        // Search is configured with the same source as the list, so results come back through
        // onActivityResult.
        showSearchScreen(SearchConfig.UserCheckInSearchConfig(navArgs.source), false)

        LiveDataObserverBinding(this, FragmentLoadingObserver(this), viewModel.loadingState)

        // Requires MainViewModel to already hold event colors. Color.parseColor throws
        // IllegalArgumentException on a malformed string. The primary color tints the button
        // background, and the accent color tints its text and icon.
        eventColors = mainViewModel.eventColors!!
        val eventPrimaryColor = Color.parseColor(eventColors.primaryColor)
        val eventSecondaryColor = Color.parseColor(eventColors.accentColor)
        check_in_scanner_button.apply {
            setBackgroundTintList(ColorStateList.valueOf(eventPrimaryColor))
            setTextColor(eventSecondaryColor)
            iconTint = ColorStateList.valueOf(eventSecondaryColor)
        }
        val itemDecorator =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@CheckInFragment.context!!,
                        R.drawable.item_space_divider_1dp
                    )!!
                )
            }
        // The adapter reports the requested state: true checks the user in, false checks them out.
        recyclerAdapter = CheckInAdapter { user, checkedIn ->
            if (checkedIn) {
                viewModel.checkIn(user)
            } else {
                viewModel.checkOut(user)
            }
        }
        // A list the view model already holds is shown at once instead of waiting for a reload.
        viewModel.userList.value?.let {
            showUsers(it)
        }
        check_in_recycler_view.apply {
            addItemDecoration(itemDecorator)
            adapter = recyclerAdapter
        }

        check_in_scanner_button.setOnClickListener {
            findNavController().navigate(CheckInFragmentDirections.switchToScanCodeFragment(navArgs.source))
        }
        // Pull-to-refresh resets the cursor and marks loading, so scroll-triggered loadMore calls
        // are ignored until Completed or new metadata arrives. It passes true where loadMore
        // passes false.
        check_in_swipe_container.setOnRefreshListener {
            paginationCursor = null
            loadingInProgress = true
            check_in_swipe_container.isRefreshing = true
            viewModel.loadUsers(null, true)
        }
        // Tapping the empty placeholder opens the scanner, the same as the scanner button.
        check_in_empty_placeholder.setOnClickListener {
            findNavController().navigate(CheckInFragmentDirections.switchToScanCodeFragment(navArgs.source))
        }

        // With nothing cached, the first page is requested; loadMore does nothing if a load is
        // already running.
        if (viewModel.userList.value.isNullOrEmpty()) {
            loadMore()
        } else {
            viewModel.userList.value?.let {
                showUsers(it)
            }
        }

        // Any helper from an earlier view is detached before a new one is built for this view's
        // RecyclerView.
        paginator?.detach()
        val recyclerView = check_in_recycler_view
        val loadingListItemFactory = LoadingListItemFactory()
        // The helper needs both an adapter and a layout manager. The adapter is set above, so only
        // the layout-manager check depends on the inflated layout.
        if (recyclerView.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        if (recyclerView.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        // Starts loading the next page 5 items before the end of the list
        val pagination = PaginationScrollHelper(
            recyclerView,
            this,
            5,
            true,
            loadingListItemFactory,
            LoadingItemSpanLookup(recyclerView.layoutManager)
        )
        paginator = pagination

        // Forwards the view model's paginationLoadingState to the helper, with the view's
        // lifecycle as owner.
        LiveDataObserverBinding(
            viewLifecycleOwner,
            PaginationLoadingObserver(pagination),
            viewModel.paginationLoadingState
        )

        // From API 31 (S), Bluetooth scan and connect are runtime permissions; if either one is
        // missing, both are requested. InlinedApi is suppressed because these constants exist only
        // from that level, and the SDK check guards them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                "Bluetooth is required for connection with badge printers.",
                BLUETOOTH_PERMISSION_REQUEST_CODE,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands permission results to EasyPermissions with this fragment as receiver.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun loadMore() {
        // For example, two scroll events before a response arrive produce only one request, using
        // the current cursor.
        if (!loadingInProgress) {
            loadingInProgress = true
            viewModel.loadUsers(paginationCursor, false)
        }
    }

    override fun isPaginating(): Boolean {
        return loadingInProgress
    }

    override fun hasMore(): Boolean {
        return hasMorePages
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any return from the check-in/out screen reloads from the first page, whatever the
            // resultCode is. A search result is acted on only with RESULT_OK.
            requestCode == CHECK_IN_OUT_REQUEST_CODE -> {
                loadingInProgress = true
                paginationCursor = null
                check_in_swipe_container.isRefreshing = true
                viewModel.loadUsers(null, true)
            }
            requestCode == USER_CHECK_IN_SEARCH_RESULT_CODE && resultCode == RESULT_OK -> {
                // The search result toggles the user's state: a checked-in user is checked out,
                // and any other user is checked in. data must carry the serialized user.
                val user =
                    data!!.getSerializableExtra("SEARCH_RESULT_USER_CHECK_IN") as UserDomainModel

                if (user.isCheckedIn) {
                    viewModel.checkOut(user)
                } else {
                    viewModel.checkIn(user)
                }
            }
        }
    }

    private fun showUsers(users: List<UserDomainModel>?) {
        recyclerAdapter.setItems(users)
        // Null and empty lists both show the placeholder, and the adapter receives the list in
        // either case.
        if (users == null || users.isEmpty()) {
            check_in_empty_placeholder.show()
            check_in_recycler_view.hide()
        } else {
            check_in_empty_placeholder.hide()
            check_in_recycler_view.show()
        }
    }

    private fun showMessage(message: String?) {
        DialogBuilder(context!!).apply {
            setMessage(message)
            // The positive button's listener does nothing.
            setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
        }.show()
    }

    companion object {
        const val defaultIndex = 0

        /**
         * These request codes are matched in onActivityResult and in the Bluetooth permission
         * request.
         */
        private const val CHECK_IN_OUT_REQUEST_CODE = 24424
        private const val USER_CHECK_IN_SEARCH_RESULT_CODE = 441
        private const val BLUETOOTH_PERMISSION_REQUEST_CODE = 569
    }
}
