/*
 * Loads and exposes moderator accesses for one event. loadModeratorAccesses records the event id
 * in eventIdLiveData, which feeds accessesLiveData through a switchMap with
 * ModeratorAccessesMapper. It also starts a load request whose outcome goes to a BooleanObserver
 * wired to networkEvent and stateEvent. Each observer is added to compositeDisposable, which b
 * clears.
 */
package app.moderator;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import app.event.domain.EventIdDomainBody;
import app.network.ConnectivityLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.moderator.ModeratorAccessesMapper;
import com.quaderel.data.storage.moderator.ModeratorStorage;

import androidx.lifecycle.Transformations;

import events.SchedulerProvider;

import agenda.BooleanObserver;

import io.reactivex.Single;

import us.a_2;

import usecase.LoadModeratorAccessesUseCase;
import usecase.ObserveModeratorAccessesUseCase;

import wr.g_2;

public final class ModeratorViewModel extends a1_2 {
    public final LoadModeratorAccessesUseCase loadModeratorAccessesUseCase;
    public final ObserveModeratorAccessesUseCase observeModeratorAccessesUseCase;
    public final a_2 compositeDisposable;
    public final SchedulerProvider networkEvent;
    public final h0_2 statusLiveData;
    public final SchedulerProvider stateEvent;
    public final ConnectivityLiveData connectivityLiveData;
    public final j0_2 eventIdLiveData;
    public final LiveData accessesLiveData;

    public ModeratorViewModel(Context context, LoadModeratorAccessesUseCase _loadModeratorAccessesUseCase, ObserveModeratorAccessesUseCase _observeModeratorAccessesUseCase) {
        g_2.i(context, "context");
        g_2.i(_loadModeratorAccessesUseCase, "_loadModeratorAccessesUseCase");
        g_2.i(_observeModeratorAccessesUseCase, "_observeModeratorAccessesUseCase");
        this.loadModeratorAccessesUseCase = _loadModeratorAccessesUseCase;
        this.observeModeratorAccessesUseCase = _observeModeratorAccessesUseCase;
        this.compositeDisposable = new a_2(0);
        this.networkEvent = new SchedulerProvider();
        this.statusLiveData = new h0_2(1);
        this.stateEvent = new SchedulerProvider();
        this.connectivityLiveData = new ConnectivityLiveData(context);
        this.eventIdLiveData = new j0_2();
        // Re-maps the accesses whenever the event id changes
        this.accessesLiveData = Transformations.switchMap(this.eventIdLiveData, new ModeratorAccessesMapper(this, context));
    }

    @Override
    public final void b() {
        this.compositeDisposable.c();
    }

    public final void loadModeratorAccesses(int eventId) {
        // The id is recorded first, and this step does not depend on whether the request that
        // follows succeeds.
        this.eventIdLiveData.i(eventId);
        EventIdDomainBody body = new EventIdDomainBody(eventId);
        LoadModeratorAccessesUseCase useCase = this.loadModeratorAccessesUseCase;
        // The request is built from the use case's repository cast to ModeratorStorage and then
        // passed through execute. A repository of any other type throws ClassCastException here.
        Single result = useCase.execute(((ModeratorStorage) useCase.repository).loadModeratorAccesses(body));
        NetworkObserverMode mode = NetworkObserverMode.WITHOUT_OFFLINE;
        BooleanObserver observer = new BooleanObserver(this.networkEvent, this.stateEvent, mode, 10);
        result.subscribe(observer);
        // Each call adds one more observer, so repeated loads accumulate in compositeDisposable
        // until b runs.
        this.compositeDisposable.a(observer);
    }
}
