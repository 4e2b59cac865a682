package socialmediaui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel
import io.reactivex.functions.Consumer

// The social media screen's pieces that SocialMediaViewModel names (R8 merged or renamed them).

/** Where the next page of news starts (the oldest loaded news' time) and whether none follow. */
data class NewsPaginationInfo(@JvmField val lastNewsTimestamp: Long?, @JvmField val noMoreItems: Boolean)

/** A page of news was loaded: the screen keeps where the next one starts. */
data class NewsPaginationUpdate(@JvmField val info: NewsPaginationInfo)

/** Hands a Single's value (kind 1) or error (kind 2) to the view model's function. */
class SocialMediaCallback(private val action: (Any?) -> Any?, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action(value)
    }
}

/** Whether the channel filter leaves some channel out, again at each change of the filter's items. */
class SocialMediaFilterMapper(private val viewModel: SocialMediaViewModel) : Function<Any?, LiveData<Boolean>> {
    override fun apply(input: Any?): LiveData<Boolean> = MutableLiveData(viewModel.hasActiveFilters())
}
