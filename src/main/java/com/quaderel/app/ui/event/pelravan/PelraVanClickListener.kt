package com.quaderel.app.ui.event.pelravan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quaderel.wire.R

/**
 * The Accepted page's buttons (R8 merged them into one listener): kind 0 my availability, 1 a new
 * meeting, 2 the empty list's placeholder.
 */
class PelraVanClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val component = PelraVanPendingFragmentArgs.fromBundle(fragment.requireArguments()).component
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.action_global_availabilityFragment, Bundle().apply {
                putSerializable("component", component)
            })
            1 -> fragment.findNavController().navigate(R.id.action_pelraVanFragment_to_pelraVanChoosePersonFragment, Bundle().apply {
                putSerializable("component", component)
            })
        }
    }
}
