/*
 * Holds the state of the agenda check-in screen as chains of LiveData fed by three source holders.
 * The constructor wires componentIdSource and selectedComponentSource through switchMap, and
 * componentsSource through two separate maps. Each mapping is an AgendaCheckInTransformation
 * chosen by index 0 to 3. getSelectedComponent then matches the selected source against the list
 * in componentIdLiveData.
 */
package agenda;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;

import app.component.usecase.ComponentAvailabilityUseCase;
import app.repository.SettingsRepository;

import com.quaderel.app.ui.event.admin.checkin.agenda.AgendaCheckInTransformation;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import androidx.lifecycle.Transformations;

import java.util.List;

import events.SchedulerProvider;

import wr.g_2;

public final class AgendaCheckInViewModel extends a1_2 {
    public final SettingsRepository storageRepository;
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadAgendaUseCase loadAgendaComponentUseCase;
    public final ObserveAgendaSessionsUseCase observeAgendaSessionsUseCase;
    public final ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase;
    public final us.a_2 disposables;
    public final SchedulerProvider componentsDisposable;
    public final SchedulerProvider sessionsDisposable;
    public final j0_2 componentIdSource;
    public final LiveData componentIdLiveData;
    public final j0_2 selectedComponentSource;
    public final LiveData selectedComponentLiveData;
    public final j0_2 componentsSource;
    public final LiveData componentsLiveData;
    public final LiveData sessionsLiveData;

    public AgendaCheckInViewModel(SettingsRepository _storageRepository, ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase, LoadAgendaUseCase _loadAgendaComponentUseCase, ObserveAgendaSessionsUseCase _observeAgendaSessionsUseCase, ObserveAgendaComponentsUseCase _observeAgendaComponentsUseCase) {
        g_2.i(_storageRepository, "_storageRepository");
        g_2.i(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        g_2.i(_loadAgendaComponentUseCase, "_loadAgendaComponentUseCase");
        g_2.i(_observeAgendaSessionsUseCase, "_observeAgendaSessionsUseCase");
        g_2.i(_observeAgendaComponentsUseCase, "_observeAgendaComponentsUseCase");
        storageRepository = _storageRepository;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        loadAgendaComponentUseCase = _loadAgendaComponentUseCase;
        observeAgendaSessionsUseCase = _observeAgendaSessionsUseCase;
        observeAgendaComponentsUseCase = _observeAgendaComponentsUseCase;
        disposables = new us.a_2(0);
        componentsDisposable = new SchedulerProvider();
        sessionsDisposable = new SchedulerProvider();
        componentIdSource = new j0_2();
        // switchMap lets the transformation swap in a new source LiveData each time a new value
        // arrives, and its result stays empty until something observes it.
        componentIdLiveData = Transformations.switchMap(componentIdSource, new AgendaCheckInTransformation(this, 0));
        selectedComponentSource = new j0_2();
        selectedComponentLiveData = Transformations.switchMap(selectedComponentSource, new AgendaCheckInTransformation(this, 1));
        componentsSource = new j0_2();
        // componentsLiveData and sessionsLiveData both derive from componentsSource, so setting
        // that one source feeds both; indexes 2 and 3 select the two different mappings.
        componentsLiveData = Transformations.map(componentsSource, new AgendaCheckInTransformation(this, 2));
        sessionsLiveData = Transformations.map(componentsSource, new AgendaCheckInTransformation(this, 3));
    }

    @Override
    public final void b() {
        this.disposables.c();
    }

    // Looks up the selected component's id in the current component list
    public final ComponentDomainModel getSelectedComponent() {
        Number component;
        List list;
        // If the result of d() is null, or its id is null, the method returns null without reading
        // the list.
        ComponentDomainModel selectedComponent = (ComponentDomainModel) this.selectedComponentSource.d();
        ComponentDomainModel result = null;
        if (selectedComponent != null) {
            component = selectedComponent.id;
        } else {
            component = null;
        }
        if (component != null) {
            int componentId = component.intValue();
            // Reads the last value without observing. If componentIdLiveData has not received a
            // list while observed, this is null and the method returns null.
            list = (List) this.componentIdLiveData.getValue();
            if (list != null) {
                // Returns the first match only. With selected id 7 and a list of ids 3, 7, 7, it
                // returns the element at index 1; if no element has id 7, it returns null.
                for (Object next : list) {
                    if (((ComponentDomainModel) next).id == componentId) {
                        result = (ComponentDomainModel) next;
                        break;
                    }
                }
            }
        }
        return result;
    }
}
