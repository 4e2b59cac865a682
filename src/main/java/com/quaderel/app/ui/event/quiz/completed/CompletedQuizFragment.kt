/*
 * Shows one component's completed quizzes in a list with dividers, using a QuizViewModel scoped to
 * this fragment and a MainViewModel and FilterViewModel scoped to the activity. The lazy
 * quizViewModel registers its observers on first access, which the refresh in onViewCreated
 * triggers. Loading states re-point the list at the view model's current quizzes LiveData, and
 * other states open the filter or result dialogs. While the fragment is shown, the toolbar filter
 * button and filter selections feed back into the view model, and hiding it stops the filter
 * listening.
 */
package com.quaderel.app.ui.event.quiz.completed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseVisibilityFragment
import com.quaderel.app.extension.showDialog
import com.quaderel.app.extension.updateNetworkState
import com.quaderel.app.ui.event.quiz.QuizViewModel
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import filter.FilterViewModel
import com.quaderel.app.ui.widget.filter.FilterDialogFragment
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_quiz_completed.*
import com.quaderel.app.extension.observe
import app.quiz.FiltersStateUpdate
import quiz.QuizDetailsDialogFragment
import app.quiz.QuizFragmentArgs
import app.quiz.QuizSubmitLoading
import quiz.QuizSubmitResultDialogFragment
import app.quiz.QuizSubmitSuccess
import app.quiz.ShowFilterPopup
import app.quiz.ShowQuizLoading
import app.quiz2.QuizAdapter
import app.quiz2.QuizHostCallbacks
import quiz.QuizDomainModel
import quizlist.QuizListItem
import com.quaderel.app.base.networkobserver.NetworkUIModel
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class CompletedQuizFragment : BaseVisibilityFragment(),
	QuizHostCallbacks {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private lateinit var _quizAdapter: QuizAdapter

	/**
	 * Scoped to the activity, so this fragment reads the login flag and event colours held there.
	 */
	private val mainViewModel: MainViewModel by lazy {
		ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
	}

	/**
	 * Set only in onViewCreated, so the dialogs that read it must open after the view exists.
	 */
	private lateinit var _eventColors: EventColorsDomainModel

	/** The quiz list observed last; each load replaces QuizViewModel.quizzes. */
	private var _observedQuizzes: LiveData<*>? = null

	override fun onAttach(context: Context) {
		// Injecting before super.onAttach sets viewModelFactory before any lazy view model can be
		// built from it.
		FragmentInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_quiz_completed, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val dividerItemDecoration =
			DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		val dividerDrawable =
			ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)
		dividerItemDecoration.setDrawable(dividerDrawable!!)
		_quizAdapter = QuizAdapter(
			QuizAdapterMode.COMPLETED,
			null,
			this,
			mainViewModel.isUserLoggedIn
		)
		quiz_completed_recycler_view.addItemDecoration(dividerItemDecoration)
		quiz_completed_recycler_view.adapter = _quizAdapter
		// This throws if MainViewModel holds no event colours yet.
		_eventColors = mainViewModel.eventColors!!
		// This is the first use of quizViewModel, so all its observers are registered before the
		// refresh starts.
		quizViewModel.refreshQuizzes(navArgs.component.id, true)
	}

	private val navArgs by navArgs<QuizFragmentArgs>()

	private val quizViewModel: QuizViewModel by lazy {
		val viewModel =
			ViewModelProvider(this, viewModelFactory).get(QuizViewModel::class.java)
		observe(viewModel.loadingState) {
			when (it) {
				is ShowQuizLoading, is QuizSubmitLoading -> {
					// Each loading state may come with a new quizzes LiveData, so the old one is
					// detached first; otherwise stale lists could still reach the adapter.
					_observedQuizzes?.removeObservers(this)
					_observedQuizzes = viewModel.quizzes
					observe(viewModel.quizzes as LiveData<List<QuizListItem>?>) { quizzes ->
						if (quizzes.isNullOrEmpty()) {
							quiz_completed_placeholder_container.show()
						} else {
							quiz_completed_placeholder_container.hide()
							quiz_completed_placeholder_container.setText(getString(R.string.filter_placeholder_text))
						}
						_quizAdapter.submitList(quizzes)
					}
				}
				is ShowFilterPopup -> {
					showDialog(
						FilterDialogFragment.newInstance(
							it.quizFilters.toTypedArray(), _eventColors,
							navArgs.component.id
						)
					)
				}
				is QuizSubmitSuccess -> {
					with(it.quizResult) {
						showDialog(
							QuizSubmitResultDialogFragment(quizId, it.quizResult, _eventColors)
						)
					}
				}
			}
		}
		observe(viewModel.hasActiveFilters) {
			// The toolbar belongs to the activity, so its indicator is changed only while this
			// fragment is visible.
			if (isVisibleToUser) {
				if ((it as FiltersStateUpdate).areFiltersApplied)
					activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showFiltersIndicator()
				else
					activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).hideFiltersIndicator()
			}
		}
		observe(viewModel.navigationEvents) {
			// Casts each navigation event to NetworkUIModel and passes it to updateNetworkState.
			updateNetworkState(it as NetworkUIModel)
		}
		viewModel
	}

	override fun onFragmentShown() {
		// A click posts ShowFilterPopup with the current filters, and the loadingState observer
		// turns it into a FilterDialogFragment.
		activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnFilterClickListener {
			quizViewModel.apply {
				loadingState.postValue(ShowFilterPopup(filters))
			}
		}
		quizViewModel.apply {
			// Syncs the toolbar indicator with the current filter selection each time the fragment
			// is shown.
			hasActiveFilters.postValue(FiltersStateUpdate(hasSelectedFilters()))
			// Filters chosen in the shared FilterViewModel are applied to this component, and null
			// values are skipped; onFragmentHidden removes this observer.
			observe(filterViewModel.filters) {
				it?.let {
					applyFilters(
						true,
						navArgs.component.id,
						it
					)
				}
			}
		}
	}

	override fun onQuizSubmitClicked(quiz: QuizDomainModel) {}

	override fun onQuizClicked(quiz: QuizDomainModel) {
		with(quiz) {
			val currentVisibleResults = visibleResults
			// Quizzes with visible results ask the view model for the result, and all others open
			// the details dialog.
			if (currentVisibleResults) {
				quizViewModel.getQuizResult(
					navArgs.component.eventId,
					navArgs.component.id,
					id,
					currentVisibleResults
				)
			} else {
				showDialog(QuizDetailsDialogFragment(id, _eventColors))
			}
		}
	}

	override fun onFragmentHidden() {
		filterViewModel.filters.removeObservers(this)
	}

	/**
	 * Scoped to the activity, so filters picked in FilterDialogFragment reach this fragment
	 * through the same instance.
	 */
	private val filterViewModel: FilterViewModel by lazy {
		ViewModelProvider(activity!!, viewModelFactory)[FilterViewModel::class.java]
	}
}
