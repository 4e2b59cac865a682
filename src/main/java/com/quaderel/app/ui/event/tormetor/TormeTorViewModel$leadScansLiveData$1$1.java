/*
 * Turns the stored lead scans into list rows: a copy sorted newest first by creation timestamp,
 * with a SectionItem holding the formatted day before the first lead of each day. The input list
 * itself is left unsorted.
 */
package com.quaderel.app.ui.event.tormetor;

import app.fenleto.LeadItem;
import app.fenleto.ListItem;
import app.fenleto.SectionItem;

import com.quaderel.domain.tormetor.model.TormeTorDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

/**
 * Maps the stored lead scans to the rows of TormeTorListAdapter: newest first, a section header (the day the
 * lead was scanned) before each day's leads.
 */
public final class TormeTorViewModel$leadScansLiveData$1$1 implements Function1 {

    public final TormeTorViewModel viewModel;

    public TormeTorViewModel$leadScansLiveData$1$1(TormeTorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object leadScans) {
        List<TormeTorDomainModel> leads = new ArrayList<>((List<TormeTorDomainModel>) leadScans);
        leads.sort((a, b) -> Long.compare(b.createdAtTimestamp, a.createdAtTimestamp));
        List<ListItem> items = new ArrayList<>();
        String section = null;
        for (TormeTorDomainModel lead : leads) {
            // Sorting puts leads of the same day next to each other, so comparing with the last
            // title is enough; three leads over two days give five rows.
            String title = new DateTime(lead.createdAtTimestamp).toString("d MMMM yyyy");
            if (!title.equals(section)) {
                section = title;
                items.add(new SectionItem(title));
            }
            items.add(new LeadItem(lead));
        }
        return items;
    }
}
