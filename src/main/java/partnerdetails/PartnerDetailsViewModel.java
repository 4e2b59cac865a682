package partnerdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import checks.Checks;

import livedata.SingleLiveEvent;

import partners.GetContactPersonsForPartnerUseCase;
import partners.GetPartnerFromDatabaseUseCase;

import subscriptions.DisposableBag;

/**
 * Holds the partner and its contact persons for the details screen, each in its own holder, along
 * with messages and a disposable bag.
 */
public final class PartnerDetailsViewModel extends ViewModel {

    public final GetPartnerFromDatabaseUseCase getPartnerFromDatabaseUseCase;
    public final GetContactPersonsForPartnerUseCase getContactPersonsForPartnerUseCase;
    public final DisposableBag disposables;
    public final SingleLiveEvent messages;
    public final j0_2 partner;
    public final j0_2 contactPersons;

    public PartnerDetailsViewModel(
        GetPartnerFromDatabaseUseCase _getPartnerFromDatabaseUseCase,
        GetContactPersonsForPartnerUseCase _getContactPersonsForPartnerUseCase) {
        super();
        Checks.checkNotNullParameter(_getPartnerFromDatabaseUseCase, "_getPartnerFromDatabaseUseCase");
        Checks.checkNotNullParameter(
            _getContactPersonsForPartnerUseCase,
            "_getContactPersonsForPartnerUseCase"
        );
        this.getPartnerFromDatabaseUseCase = _getPartnerFromDatabaseUseCase;
        this.getContactPersonsForPartnerUseCase = _getContactPersonsForPartnerUseCase;
        this.disposables = new DisposableBag(0);
        this.messages = new SingleLiveEvent();
        this.partner = new j0_2();
        this.contactPersons = new j0_2();
    }

    /**
     * Disposes the bag's subscriptions when the view model is cleared, so none of them outlives
     * it.
     */
    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

}
