/*
 * Shows coupon categories, one row each with the name, the description and a formatted redeemed
 * count, and hands the tapped category to the onClick callback given at construction. Assigning
 * items replaces the whole list and redraws every row.
 */
package couponcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.wire.R
import eventcouponsmodel.EventCouponCategoryDomainModel

/** An exhibitor's coupon categories: name, description and how many coupons the exhibitor redeemed. */
class CouponCategoriesRecyclerAdapter(private val onClick: (EventCouponCategoryDomainModel) -> Unit) :
    RecyclerView.Adapter<CouponCategoriesRecyclerAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var items: List<EventCouponCategoryDomainModel>? = null
        set(value) {
            field = value
            // Every row is redrawn, since no diff is computed between the old list and the new
            // one.
            notifyDataSetChanged()
        }

    /**
     * A null list counts as empty, so onBindViewHolder never runs, and items!! is never reached,
     * before items is set.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = items!![position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.item_coupon_category_name_text_view).text = category.name
            findViewById<TextView>(R.id.item_coupon_category_description_text_view).text = category.description
            // The count fills the format argument of coupon_category_redeemed.
            findViewById<TextView>(R.id.item_coupon_category_redeemed_text_view).text =
                context.getString(R.string.coupon_category_redeemed, category.redeemedByExhibitorCount)
            setOnClickListener { onClick(category) }
        }
    }
}
