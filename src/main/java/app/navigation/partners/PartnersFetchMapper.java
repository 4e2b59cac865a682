/*
 * Maps a component to the stream of its partner categories. The component id becomes a request,
 * the partner categories use case runs the storage query, and the result is passed to
 * BackpressureKt.toFlowable with BackpressureStrategy.LATEST.
 */
package app.navigation.partners;

import androidx.arch.core.util.Function;

import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import c5.BackpressureKt;

import fo.ComponentIdRequest;

import ho.ObservePartnerCategoriesUseCase;

import io.reactivex.BackpressureStrategy;

import com.quaderel.data.storage.partners.PartnersStorage;

import wr.Intrinsics;

public final class PartnersFetchMapper implements Function {

    public final PartnersViewModel viewModel;

    public PartnersFetchMapper(PartnersViewModel partnersViewModel) {
        this.viewModel = partnersViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
        PartnersViewModel partnersViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(partnersViewModel, "this$0");
        ComponentIdRequest componentIdRequest = new ComponentIdRequest(componentDomainModel.id);
        ObservePartnerCategoriesUseCase observePartnerCategoriesUseCase = partnersViewModel.observePartnerCategoriesUseCase;
        // getClass() throws NullPointerException on a null use case before the storage call.
        observePartnerCategoriesUseCase.getClass();
        // The use case's storage must be a PartnersStorage or the cast fails; LATEST keeps only
        // the newest pending item when the consumer lags.
        return BackpressureKt.toFlowable(observePartnerCategoriesUseCase.execute(((PartnersStorage) observePartnerCategoriesUseCase.storage).observePartnerCategories(componentIdRequest)), BackpressureStrategy.LATEST);
    }
}
