/*
 * Turns a pair of component and selected-form event into a stream of the editable form. apply
 * builds a query body from the form's id and the component, and observes it through the repository
 * of the view model's tormeTorDeleteUseCase with that use case's schedulers. It then drops
 * consecutive repeats and converts the stream with BackpressureStrategy.LATEST.
 */
package app.priravio;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import events.FormSelectedEvent;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;

import app.leadform.domain.ObserveEditableLeadFormDomainBody;

import schedulers.SchedulersFacade;

import app.tormetor.TormeTorDeleteUseCase;

import wr.g_2;

public final class TormeTorFormSaveMapper
implements Function {
    public final TormeTorFormEditViewModel viewModel;

    public TormeTorFormSaveMapper(TormeTorFormEditViewModel tormeTorFormEditViewModel) {
        this.viewModel = tormeTorFormEditViewModel;
    }

    @Override
    public final Object apply(Object o) {
        // The first element must be a ComponentDomainModel and the second a FormSelectedEvent;
        // otherwise the casts throw ClassCastException.
        Pair pair = (Pair) o;
        TormeTorFormEditViewModel this_ = this.viewModel;
        g_2.i(this_, "this$0");
        TormeTorFormDomainModel tormeTorFormDomainModel;
        // With no form in the event, id 0 is sent. A form with id 42 sends 42.
        ObserveEditableLeadFormDomainBody body = new ObserveEditableLeadFormDomainBody(
                (tormeTorFormDomainModel = (TormeTorFormDomainModel) ((FormSelectedEvent) pair.getSecond()).value) != null ? tormeTorFormDomainModel.id : 0,
                (ComponentDomainModel) pair.getFirst());
        TormeTorDeleteUseCase tormeTorDeleteUseCase = this_.tormeTorDeleteUseCase;
        // getClass() throws NullPointerException when the use case is null, before any stream is
        // built.
        tormeTorDeleteUseCase.getClass();
        // distinctUntilChanged passes an item only when it differs from the item just before it.
        io.reactivex.Observable single = tormeTorDeleteUseCase.applySchedulers(((TormeTorStorage) tormeTorDeleteUseCase.tormeTorRepository).observeEditableTormeTorForm(body)).distinctUntilChanged();
        this_.schedulersFacade.getClass();
        // Runs on SchedulersFacade.mainThread(). BackpressureStrategy.LATEST keeps only the newest
        // item when downstream falls behind.
        return c5.d_2.t(single.subscribeOn(SchedulersFacade.mainThread()), BackpressureStrategy.LATEST);
    }
}
