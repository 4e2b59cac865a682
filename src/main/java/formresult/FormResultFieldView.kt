package formresult

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.menu.PropertyChangeHandler
import com.quaderel.wire.R
import kotlin.reflect.KProperty

/**
 * One answered field of a form result: the label, then the answer ("true"/"false" as a check mark
 * or a cross). Setting field redraws both (PropertyChangeHandler case 11).
 */
class FormResultFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        @JvmField val properties = arrayOf<KProperty<*>>(FormResultFieldView::field)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /** label to answer; null until set. */
    var field: Pair<String, Any?>? by PropertyChangeHandler<Pair<String, Any?>?>(11, null, this)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_form_field_result, this)
    }

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }
}
