/*
 * Lists a component's social media news and pages through it. onViewCreated gives the component to
 * the view model, attaches the list and its scroll listener, then observes the stored news, the
 * paging updates and the network errors. The first page is then loaded with a null timestamp.
 * pagination acts as a one-shot token: the scroll listener clears it when it asks for the next
 * page, and the next NewsPaginationUpdate sets it again, so at most one next-page request is open.
 */
package com.quaderel.app.ui.event.socialmedia

import android.content.Context
import android.os.Bundle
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
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import socialmediaproviders.SocialMediaNewsRow
import socialmediaui.NewsPaginationInfo
import socialmediaui.NewsPaginationUpdate
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The social media screen (NewsSocialMediaComponent): the news of the component's channels, newest
 * first, each under its channel's name; the next page loads at the end of the list.
 */
class SocialMediaFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Throws if the arguments or the "component" key are missing.
     */
    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SocialMediaViewModel::class.java] }

    private val adapter = NewsAdapter()

    /**
     * Null before the first paging update and while a next page is loading.
     */
    private var pagination: NewsPaginationInfo? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_social_media, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        // Set before any loadNews call, because the load step reads viewModel.component.
        viewModel.component = component
        view.findViewById<RecyclerView>(R.id.social_media_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SocialMediaFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val next = pagination ?: return
                    // canScrollVertically(1) is false once the list's bottom is reached;
                    // noMoreItems stops the requests after the last page.
                    if (!recyclerView.canScrollVertically(1) && !next.noMoreItems) {
                        // Cleared before the request, so further scroll events during the load
                        // send no duplicate request.
                        pagination = null
                        // Asks for the page that comes before the last timestamp already shown.
                        SocialMediaViewModel.loadNews(viewModel, next.lastNewsTimestamp)
                    }
                }
            })
        }
        // Shows what is stored for the component, so pages written to storage appear here and the
        // list is replaced whole.
        observe(viewModel.socialMediaLiveDataProvider.news(component.id)) { news: List<SocialMediaNewsRow> ->
            adapter.news = news
            adapter.notifyDataSetChanged()
        }
        // Updates of any other kind leave the token unchanged.
        observe(viewModel.newsLiveData) { update: Any -> if (update is NewsPaginationUpdate) pagination = update.info }
        observe(viewModel.errorSubject) { state: NetworkUIModel -> handleNetworkState(state) }
        // A null timestamp means the first page, loaded together with the channels.
        SocialMediaViewModel.loadNews(viewModel, null)
    }

    /** A news entry: its channel, title and text. */
    private class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var news: List<SocialMediaNewsRow> = emptyList()

        override fun getItemCount(): Int = news.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_social_media_news, parent, false)) {}

        /**
         * Each row shows three fields of the entry, with no click handling.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = news[position]
            holder.itemView.findViewById<TextView>(R.id.social_media_news_channel_text_view).text = entry.channelName
            holder.itemView.findViewById<TextView>(R.id.social_media_news_title_text_view).text = entry.title
            holder.itemView.findViewById<TextView>(R.id.social_media_news_message_text_view).text = entry.message
        }
    }
}
