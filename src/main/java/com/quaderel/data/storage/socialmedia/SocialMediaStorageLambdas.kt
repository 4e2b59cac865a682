package com.quaderel.data.storage.socialmedia

import app.socialmedia.GetSocialMediaNewsDomainBody
import app.socialmedia.LoadSocialMediaChannelsDomainBody
import app.socialmedia.SocialMediaChannelDomainModel
import app.socialmedia.SocialMediaNewsMetaDomainModel
import app.socialmedia.sync.DeleteSocialMediaChannelsTask
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.socialmedia.SocialMediaChannelResponse
import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse
import dates.DateFormatter
import socialmedia.SocialMediaChannel
import socialmedia.SocialMediaNews

// Kotlin lambdas of SocialMediaStorage under the names javac gave them; LambdaAdapter hands them to Rx.

/** Loaded when the component has at least one stored news entry. */
object `SocialMediaStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

/** Writes the loaded channels of the component and drops the ones no longer sent. */
class `SocialMediaStorage$loadSocialMediaChannels$1`(
    private val storage: SocialMediaStorage,
    private val body: LoadSocialMediaChannelsDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val channels = (p1 as List<SocialMediaChannelResponse>).map {
            SocialMediaChannel(it.id, it.componentId, it.channelType, it.name)
        }
        storage.database.runInTransaction(DeleteSocialMediaChannelsTask(storage, body, channels))
        return Unit
    }
}

object `SocialMediaStorage$loadSocialMediaChannels$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList((p1 as List<SocialMediaChannelResponse>).map {
        SocialMediaChannelDomainModel(it.id, it.componentId, it.channelType, it.name)
    })
}

class `SocialMediaStorage$observeSocialMediaChannels$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList((p1 as List<SocialMediaChannel>).map {
        SocialMediaChannelDomainModel(it.id, it.componentId, it.channelType, it.name)
    })
}

/** Stores the loaded page of news. */
class `SocialMediaStorage$loadSocialMediaNews$1`(
    private val storage: SocialMediaStorage,
    private val body: GetSocialMediaNewsDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val news = (p1 as SocialMediaResponse).news.map {
            SocialMediaNews(
                it.id, it.title, it.message, it.uuid, it.type, DateFormatter.toMillis(it.createdAt),
                it.remoteUrl, it.channelId, RestModelMapper.toAttachment(it.image)
            )
        }
        storage.socialMediaNewsDao.insertAll(news)
        return Unit
    }
}

/** The timestamp of the oldest news entry of the page (the next page starts there) and whether more follow. */
class `SocialMediaStorage$loadSocialMediaNews$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as SocialMediaResponse
        val oldest = response.news.minOfOrNull { DateFormatter.toMillis(it.createdAt) }
        return SocialMediaNewsMetaDomainModel(oldest, response.more)
    }
}
