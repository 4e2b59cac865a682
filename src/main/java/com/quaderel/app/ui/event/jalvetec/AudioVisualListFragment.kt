/*
 * Base for the audio-visual list screens: injects the view model factory on attach, inflates one
 * shared layout, and gives subclasses a fragment-scoped AudioVisualViewModel and showList. A
 * subclass supplies the adapter and calls showList from its onViewCreated; showList titles the
 * screen, binds the list and starts showing the view model's errors.
 */
package com.quaderel.app.ui.event.jalvetec

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setTitle
import com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * What the audio-visual list screens (JalveTecFragment, JalveTecCategoryFragment, JalveTecPhotoGalleryFragment)
 * share: injected, one list of [adapter]'s rows (fragment_audio_visual) under a title, the view model's errors
 * shown.
 */
abstract class AudioVisualListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so it is created on first use, which must come after onAttach has injected the
     * factory; it is scoped to this fragment.
     */
    protected val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AudioVisualViewModel::class.java] }

    /**
     * Supplied by each screen; showList binds whichever adapter it returns.
     */
    protected abstract val adapter: AudioVisualRowsAdapter

    /**
     * The factory is injected before super.onAttach, so it is ready before any view work.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_audio_visual, container, false)

    /** Titles the screen, lists [adapter]'s rows and shows the view model's errors. */
    protected fun showList(view: View, title: String?) {
        setTitle(title)
        // The list is bound each time showList runs, so it must get the view of the current
        // onViewCreated.
        view.findViewById<RecyclerView>(R.id.audio_visual_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AudioVisualListFragment.adapter
        }
        // Observed with the fragment as owner, so each error state is handed to
        // handleNetworkState.
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
    }
}
