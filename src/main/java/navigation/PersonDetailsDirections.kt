package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R

/** Opens ContactPersonFragment with the contact person (no toolbar title of its own). */
data class PersonDetailsDirections(val person: IPerson) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_contactPersonFragment

    override fun getArguments(): Bundle = Bundle().apply { putSerializable("contact_person", person) }
}
