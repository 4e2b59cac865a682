package com.quaderel.app.ui.event.agenda.generalschedule;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After the event's agenda components arrive: with none selected yet, the first one is selected,
 * and the selected one's sessions are loaded when they are not stored yet.
 */
public final class GeneralScheduleViewModel$agendaComponentsLiveData$1$1 implements Function1<Object, Unit> {
    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleViewModel$agendaComponentsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object components) {
        List list = (List) components;
        ComponentDomainModel selected = (ComponentDomainModel) viewModel.selectedComponentLiveData.getValue();
        if (selected == null && !list.isEmpty()) {
            selected = (ComponentDomainModel) list.get(0);
            viewModel.selectedComponentLiveData.postValue(selected);
        }
        if (selected != null) {
            viewModel.loadAgendaComponent(selected);
        }
        return Unit.INSTANCE;
    }
}
