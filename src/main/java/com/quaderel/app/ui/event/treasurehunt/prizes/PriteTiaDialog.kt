package com.quaderel.app.ui.event.treasurehunt.prizes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewClickDispatcher
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import pritetia.PriteTiaAdapter
import pritetia.PriteTiaDialogArgs
import pritetia.PriteTiaDialogCallback

/**
 * The treasure hunt's prizes (TreasureHuntFragment's prizes button, PriteTiaPopupAction): each
 * treasure with its points, whether the user found it, and its usage and time limits (PriteTiaAdapter).
 * The list shows once the header image has loaded or failed (PriteTiaDialogCallback); the close
 * button dismisses the dialog (ViewClickDispatcher kind 1).
 */
class PriteTiaDialog : DialogFragment() {

    val args: PriteTiaDialogArgs by lazy { PriteTiaDialogArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_treasure_hunt_prizes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ViewFlipper>(R.id.treasure_hunt_prizes_view_flipper).displayedChild = DEFAULT_INDEX
        val adapter = PriteTiaAdapter(args.eventColors)
        view.findViewById<RecyclerView>(R.id.treasure_hunt_prizes_recycler_view).adapter = adapter
        adapter.submitList(args.treasures.treasures)
        view.findViewById<View>(R.id.treasure_hunt_prizes_close_button).setOnClickListener(ViewClickDispatcher(this, 1))
        Picasso.get().load(R.drawable.icon_trophy)
            .into(view.findViewById<ImageView>(R.id.treasure_hunt_prizes_image_view), PriteTiaDialogCallback(this, 0))
    }

    /** The header image is in (or failed): the prizes show instead of the progress. */
    fun onImageLoadFinished() {
        view?.findViewById<ViewFlipper>(R.id.treasure_hunt_prizes_view_flipper)?.displayedChild = CONTENT_INDEX
    }

    fun dismissDialog() = dismiss()

    companion object {
        /** The flipper's progress page, shown until the header image has loaded. */
        @JvmField
        val DEFAULT_INDEX: Int = 0
        private const val CONTENT_INDEX = 1
    }
}
