/*
 * Loads one partner and its contact persons for the details screen. getPartnerDetails and
 * getContactPersons each subscribe to their use case for the given id. A result goes into partner
 * or contactPersons, and an error goes to messages.handleError. Every subscription goes into
 * disposables, and onCleared disposes them, after which no further results are delivered.
 */
package partnerdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;

import events.SchedulerProvider;

import partners.GetContactPersonsForPartnerUseCase;
import partners.GetPartnerFromDatabaseUseCase;

import io.reactivex.disposables.CompositeDisposable;

public final class PartnerDetailsViewModel extends ViewModel {

    public final GetPartnerFromDatabaseUseCase getPartnerFromDatabaseUseCase;
    public final GetContactPersonsForPartnerUseCase getContactPersonsForPartnerUseCase;
    public final CompositeDisposable disposables;
    public final SchedulerProvider messages;
    public final j0_2<go.PartnerDomainModel> partner;
    public final j0_2<java.util.List> contactPersons;

    public PartnerDetailsViewModel(
        GetPartnerFromDatabaseUseCase _getPartnerFromDatabaseUseCase,
        GetContactPersonsForPartnerUseCase _getContactPersonsForPartnerUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_getPartnerFromDatabaseUseCase, "_getPartnerFromDatabaseUseCase");
        Intrinsics.checkNotNullParameter(
            _getContactPersonsForPartnerUseCase,
            "_getContactPersonsForPartnerUseCase"
        );
        this.getPartnerFromDatabaseUseCase = _getPartnerFromDatabaseUseCase;
        this.getContactPersonsForPartnerUseCase = _getContactPersonsForPartnerUseCase;
        this.disposables = new CompositeDisposable();
        this.messages = new SchedulerProvider();
        this.partner = new j0_2();
        this.contactPersons = new j0_2();
    }

    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

    public final void getPartnerDetails(int partnerId) {
        // Each call adds a new subscription without cancelling earlier ones, so with two calls in
        // flight, whichever emits last ends up in partner.
        this.disposables.add(this.getPartnerFromDatabaseUseCase.execute(partnerId)
            .subscribe(partner -> this.partner.setValue((go.PartnerDomainModel) partner), error -> this.messages.handleError((Throwable) error)));
    }

    public final void getContactPersons(int partnerId) {
        // The emission is cast to List and stored as is; the element type is not checked here.
        this.disposables.add(this.getContactPersonsForPartnerUseCase.execute(partnerId)
            .subscribe(persons -> this.contactPersons.setValue((java.util.List) persons), error -> this.messages.handleError((Throwable) error)));
    }

}
