package formresult

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import java.io.Serializable

/** The two colours of the form result popup, as "#RRGGBB" strings: button background and its text. */
data class FormResultColors(@JvmField val primary: String, @JvmField val contrast: String) : Serializable

/**
 * Navigation arguments of the form result popup (all required): "colors", "form" (the answered
 * form) and "component" (the forms component it belongs to).
 */
data class FormResultDialogArgs(
    @JvmField val formResultColors: FormResultColors,
    @JvmField val formResultEventBanner: FormDomainModel,
    @JvmField val valueSelectedEvent: ComponentDomainModel,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("colors", formResultColors)
        putSerializable("form", formResultEventBanner)
        putSerializable("component", valueSelectedEvent as Serializable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormResultDialogArgs {
            bundle.classLoader = FormResultDialogArgs::class.java.classLoader
            fun <T> required(key: String): T {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
                @Suppress("UNCHECKED_CAST")
                return requireNotNull(bundle.get(key) as T?) { "Argument \"$key\" is marked as non-null but was passed a null value." }
            }
            return FormResultDialogArgs(required("colors"), required("form"), required("component"))
        }
    }
}
