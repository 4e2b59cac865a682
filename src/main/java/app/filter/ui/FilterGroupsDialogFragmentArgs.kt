/*
 * Rebuilds the filter-group dialog's arguments from a Bundle. fromBundle reads each key in turn.
 * filter_categories and event_colors are required and throw an exception when missing or null,
 * while component_id and item_id fall back to -1 and null when absent.
 */
package app.filter.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel
import java.io.Serializable

/**
 * Since filterCategories is an Array, the data-class equals and hashCode compare it by reference,
 * not by its contents.
 */
public data class FilterGroupsDialogFragmentArgs(
  @JvmField
  public val filterCategories: Array<FilterCategory>,
  public val eventColors: EventColorsDomainModel,
  public val componentId: Int = -1,
  public val itemId: String? = null
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterGroupsDialogFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the app's own Parcelable
      // classes.
      bundle.setClassLoader(FilterGroupsDialogFragmentArgs::class.java.classLoader)
      val __filterCategories : Array<FilterCategory>?
      if (bundle.containsKey("filter_categories")) {
        val __array = bundle.getParcelableArray("filter_categories")
        if (__array != null) {
          // Each element is cast one by one because getParcelableArray returns Parcelable[]. An
          // element of any other type throws ClassCastException.
          __filterCategories = Array<FilterCategory>(__array.size) {
              __array[it] as FilterCategory
          }
        } else {
          throw IllegalArgumentException("Argument \"filter_categories\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter_categories\" is missing and does not have an android:defaultValue")
      }
      val __eventColors : EventColorsDomainModel?
      if (bundle.containsKey("event_colors")) {
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java) ||
            Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
          // get returns the stored value whether it went in as Parcelable or Serializable, so one
          // read serves both sides of the check above.
          __eventColors = bundle.get("event_colors") as EventColorsDomainModel?
          if (__eventColors == null) {
            throw IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue")
      }
      val __componentId : Int
      if (bundle.containsKey("component_id")) {
        // A present key is taken as it is, so an explicit -1 and a missing key give the same
        // value.
        __componentId = bundle.getInt("component_id")
      } else {
        __componentId = -1
      }
      val __itemId : String?
      if (bundle.containsKey("item_id")) {
        __itemId = bundle.getString("item_id")
      } else {
        __itemId = null
      }
      return FilterGroupsDialogFragmentArgs(__filterCategories, __eventColors, __componentId,
          __itemId)
    }
  }
}
