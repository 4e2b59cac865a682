package com.quaderel.app.ui.event.admin.checkin.agenda;

import android.view.View;
import android.widget.AdapterView;

import agenda.AgendaCheckInViewModel;

import com.quaderel.app.ui.event.feedwall.FeedWallFragment;
import com.quaderel.app.ui.event.feedwall.FeedWallViewModelMembersKt;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.List;

/**
 * Spinner selection listener (R8-merged: kind picks the screen; the agenda-session check-in's
 * SpinnerSetupRunnable names it AgendaSpinnerListener). Kind 0: the agenda spinner of an
 * AgendaCheckInFragment target; choosing another agenda shows its sessions. Kind 2: the feed-wall
 * channel spinner of a FeedWallFragment target; a selection loads and shows that channel's threads.
 * Other kinds are not known yet and do nothing.
 */
public final class ChannelSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public ChannelSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 0) {
            AgendaCheckInViewModel viewModel = ((AgendaCheckInFragment) target).getViewModel();
            ComponentDomainModel agenda = (ComponentDomainModel) ((List) viewModel.componentIdLiveData.getValue()).get(position);
            ComponentDomainModel selected = viewModel.getSelectedComponent();
            if (selected == null || selected.id != agenda.id) {
                viewModel.selectedComponentSource.setValue(agenda);
            }
        } else if (kind == 2) {
            FeedWallFragment fragment = (FeedWallFragment) target;
            FeedWallViewModelMembersKt.updateSelectedChannelIndex(fragment.getViewModel(), position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
