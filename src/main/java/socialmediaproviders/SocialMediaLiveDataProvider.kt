/*
 * Turns a component's stored social media news into a LiveData list. Each entry carries its
 * channel's name. The query runs on the io scheduler and runs again whenever either table changes.
 * Each run emits a fresh list, newest first.
 */
package socialmediaproviders

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.room.RxRoom
import com.quaderel.data.storage.socialmedia.SocialMediaStorage
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** A stored news entry of a social media component with its channel's name. */
data class SocialMediaNewsRow(
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val createdAt: Long,
    @JvmField val channelName: String?,
)

/** The social media screen's stored news (SocialMediaViewModel): a component's news, newest first, again at each change. */
class SocialMediaLiveDataProvider(private val storage: SocialMediaStorage) {

    fun news(componentId: Int): LiveData<List<SocialMediaNewsRow>> {
        val read = Callable {
            // Joins each news row to its channel so that name (column 4) comes with the news. Only
            // news whose channel belongs to the given component is kept.
            storage.database.query(
                "SELECT social_media_news_id, title, message, createdAt, name FROM social_media_news " +
                    "JOIN social_media_channel ON social_media_news.channelId = social_media_channel.social_media_channel_id " +
                    "WHERE componentId = ? ORDER BY createdAt DESC", arrayOf<Any>(componentId)
            ).use { cursor ->
                val rows = ArrayList<SocialMediaNewsRow>()
                // The cursor starts before the first row, so an empty result gives an empty list.
                while (cursor.moveToNext()) {
                    rows.add(SocialMediaNewsRow(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4)))
                }
                rows as List<SocialMediaNewsRow>
            }
        }
        // Room reruns read whenever either of the named tables is invalidated; false means the
        // query runs outside a transaction.
        val rows = RxRoom.createObservable(storage.database, false, arrayOf("social_media_news", "social_media_channel"), read)
            .subscribeOn(Schedulers.io())
        // LATEST keeps only the newest list while an observer lags behind. The LiveData subscribes
        // to the flowable only while it has active observers.
        return LiveDataReactiveStreams.fromPublisher(rows.toFlowable(BackpressureStrategy.LATEST))
    }
}
