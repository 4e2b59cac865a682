package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R

/** Opens ContactPersonFragment with the contact person, under the toolbar title (its company's name). */
data class PersonDetailsWithToolbarDirections(val person: IPerson, val toolbarTitle: String) : NavDirections {
    /** A list's row handed on as it comes (the partner details' contact persons), under a title that may be missing. */
    constructor(person: Any?, toolbarTitle: String?) : this(person as IPerson, toolbarTitle ?: "")

    override fun getActionId(): Int = R.id.action_global_contactPersonFragment

    /** Keys as app.ui.common.ContactPersonFragmentArgs.fromBundle reads them. */
    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("contact_person", person)
        putString("toolbar_title", toolbarTitle)
    }
}
