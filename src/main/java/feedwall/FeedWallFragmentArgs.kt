/*
 * Holds FeedWallFragment's navigation arguments and moves them to and from a Bundle under the keys
 * "component" and "deep_link"; fromBundle reads back what toBundle writes.
 */
package feedwall

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

/** Arguments of FeedWallFragment: the feed-wall component and an optional deep link ("deep_link"). */
public data class FeedWallFragmentArgs(
  public val component: ComponentDomainModel,
  public val deepLinkUrl: String? = null
) : NavArgs {

  public fun toBundle(): Bundle {
    val result = Bundle()
    // The component is stored as Serializable, so a component that is not Serializable throws
    // ClassCastException here.
    result.putSerializable("component", component as Serializable)
    result.putString("deep_link", deepLinkUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeedWallFragmentArgs {
      bundle.setClassLoader(FeedWallFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("component")) {
        throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
      }
      val __component = bundle.get("component") as ComponentDomainModel?
        ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
      // toBundle always writes deep_link, even as null, so the round trip keeps null; a bundle
      // that lacks the key also gives null.
      val __deepLinkUrl : String? = if (bundle.containsKey("deep_link")) bundle.getString("deep_link") else null
      return FeedWallFragmentArgs(__component, __deepLinkUrl)
    }
  }
}
