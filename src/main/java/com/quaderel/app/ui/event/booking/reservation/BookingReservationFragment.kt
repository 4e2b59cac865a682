/*
 * Lists the booking component's slots that still have places and orders the one tapped.
 * onViewCreated wires SlotsAdapter so that a click calls BookingViewModel.reserve. It then
 * observes the network-error, slots and reserved LiveData and asks loadSlots for the slots. A
 * successful order pops this screen off the back stack. The view model is scoped to this fragment,
 * so it is a different BookingViewModel instance from the one the reservation pages use.
 */
package com.quaderel.app.ui.event.booking.reservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.ui.event.booking.BookingViewModel
import com.quaderel.data.rest.model.booking.BookingSlotResponse
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/**
 * A new reservation of the booking component (BookingFragment's new reservation button; the view tag
 * booking_new_reservation_view): the slots with places left, each with its filter, room and times; a slot
 * tapped is ordered, and the screen closes to my reservations, where it is pending.
 */
class BookingReservationFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This is first resolved in onViewCreated, after onAttach, so viewModelFactory must hold a
     * value by then; reading the lateinit earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BookingViewModel::class.java) }
    /**
     * The "component" argument must be a ComponentDomainModel; a missing one fails the cast.
     */
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_reservation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SlotsAdapter { slot -> viewModel.reserve(component.eventId, component.id, slot) }
        view.findViewById<RecyclerView>(R.id.booking_reservation_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewModel.networkEvent.observe(viewLifecycleOwner) { showNetworkState(it as NetworkUIModel?) }
        // Each result replaces the whole list; loadSlots has already dropped the slots whose
        // available is false.
        viewModel.slots.observe(viewLifecycleOwner) { slots -> adapter.slots = slots }
        // The reserved value itself is ignored; any emission closes the screen back to the
        // previous destination.
        viewModel.reserved.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        // This runs on every view creation, so a recreated view requests the slots again.
        viewModel.loadSlots(component.eventId, component.id)
    }

    /** A slot a row: its filter, room and times. */
    private class SlotsAdapter(private val onClick: (BookingSlotResponse) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var slots: List<BookingSlotResponse> = emptyList()
            set(value) {
                field = value
                // The whole list rebinds on every assignment, with no item diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = slots.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val slot = slots[position]
            holder.itemView.findViewById<TextView>(R.id.item_resource_title_text_view).text = holder.itemView.context.getString(
                R.string.booking_slot, slot.filter.name, slot.place.room.name, slot.day.onlyDate, slot.timeStart.substring(11, 16), slot.timeEnd.substring(11, 16))
            holder.itemView.setOnClickListener { onClick(slot) }
        }
    }
}
