package com.quaderel.app.ui.event.jalvetec.photogallery

import am.AudioVisualCategoryDomainModel
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setTitle
import com.quaderel.app.ui.event.jalvetec.options.JalveTecOptionsDialog
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The audio-visual screen (AudioVisualComponent): the component's categories with their photos, videos
 * and links; an item with a file opens its options (JalveTecOptionsDialog: share the file).
 */
class JalveTecPhotoGalleryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AudioVisualViewModel::class.java] }

    private val adapter = AudioVisualAdapter { item -> showOptions(item) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_audio_visual, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        view.findViewById<RecyclerView>(R.id.audio_visual_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@JalveTecPhotoGalleryFragment.adapter
        }
        observe(viewModel.itemsLiveData) { rows: List<Any> ->
            adapter.rows = rows
            adapter.notifyDataSetChanged()
        }
        observe(viewModel.errorEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        viewModel.load(component)
    }

    private fun showOptions(item: AudioVisualDomainModel) {
        val optionsView = layoutInflater.inflate(R.layout.popup_audio_visual_options, null)
        JalveTecOptionsDialog(requireActivity(), item, this, optionsView).showAtLocation(requireView(), Gravity.CENTER, 0, 0)
    }

    /** A category's name over its items' titles; an item with a file (a photo) opens its options. */
    private class AudioVisualAdapter(private val onItemClick: (AudioVisualDomainModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Any> = emptyList()

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            holder.itemView.findViewById<TextView>(R.id.item_resource_title_text_view).text = when (row) {
                is AudioVisualCategoryDomainModel -> row.name
                is AudioVisualDomainModel -> row.name
                else -> null
            }
            holder.itemView.setOnClickListener(if (row is AudioVisualDomainModel && row.attachment != null) View.OnClickListener { onItemClick(row) } else null)
        }
    }
}
