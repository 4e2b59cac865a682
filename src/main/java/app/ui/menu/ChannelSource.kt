package app.ui.menu

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import com.quaderel.domain.component.model.ComponentIconDomainModel
import com.squareup.picasso.Picasso

/** The icons of the side-menu rows: each component's icon image, tinted with the row colour. */
object ChannelSource {

    /** Icons already shown, by icon uuid (their image addresses). */
    @JvmField
    val icons: MutableMap<Int, String> = mutableMapOf()

    /** Shows the component's icon (none: the view is cleared) tinted with colorHex ("#RRGGBB"). */
    @JvmStatic
    fun applyIcon(imageView: ImageView, icon: ComponentIconDomainModel?, colorHex: String) {
        imageView.imageTintList = ColorStateList.valueOf(Color.parseColor(colorHex))
        val url = icon?.iconUrl
        if (icon == null || url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            return
        }
        icons[icon.iconUuid] = url
        Picasso.get().load(url).into(imageView)
    }
}
