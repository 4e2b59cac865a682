package com.quaderel.app.ui.event.socialmedia

import app.socialmedia.GetSocialMediaNewsDomainBody
import app.socialmedia.LoadSocialMediaChannelsDomainBody
import app.socialmedia.SocialMediaNewsMetaDomainModel
import com.quaderel.data.storage.socialmedia.SocialMediaStorage
import io.reactivex.Single

// SocialMediaViewModel.loadNews's lambdas under the names javac gave them; SocialMediaCallback hands
// them the access check's answer.

/**
 * Once the access check answered whether news of the component are stored (loading shows while none
 * are): loads the page of news before lastTimestamp (the first page, with the component's channels,
 * when it is null) into storage, then posts where the next page starts. A failure goes to errorSubject.
 */
class `SocialMediaViewModel$loadNews$1`(
    private val viewModel: SocialMediaViewModel,
    private val lastTimestamp: Long?,
    private val refresh: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val component = viewModel.component
        val useCase = viewModel.loadSocialMediaChannelsUseCase
        val storage = useCase.socialMediaRepository as SocialMediaStorage
        viewModel.loadingLiveData.postValue(p1 != true)
        val channels: Single<*> = if (lastTimestamp == null) storage.loadSocialMediaChannels(LoadSocialMediaChannelsDomainBody(component.eventId, component.id))
        else Single.just(Unit)
        val page = channels.flatMap { storage.loadSocialMediaNews(GetSocialMediaNewsDomainBody(component.eventId, component.id, lastTimestamp)) as Single<*> }
        viewModel.disposables.a(useCase.applySchedulers(page).subscribe({ meta ->
            viewModel.loadingLiveData.value = false
            SocialMediaViewModel.updateNewsFilter(viewModel, meta as SocialMediaNewsMetaDomainModel)
        }, { error ->
            viewModel.loadingLiveData.value = false
            viewModel.errorSubject.handleError(error)
        }))
        return Unit
    }
}

/** The access check's failure: nothing to show (the news load that follows it reports its own). */
class `SocialMediaViewModel$loadNews$2` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit

    companion object {
        @JvmField
        val a = `SocialMediaViewModel$loadNews$2`()
    }
}
