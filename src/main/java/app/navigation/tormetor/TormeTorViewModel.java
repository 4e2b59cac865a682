package app.navigation.tormetor;

/** Built by agenda.ViewModelFactory's kind 4; the tree has it nowhere else (the leads screen's view model takes other use cases), so only the constructor it calls is here. */
public final class TormeTorViewModel {
    public TormeTorViewModel(android.content.Context context, app.tormetor.usecase.LoadLeadsUseCase loadLeadsUseCase, app.tormetor.usecase.ObserveLeadsUseCase observeLeadsUseCase,
            app.tormetor.usecase.AddLeadUseCase addLeadUseCase, app.tormetor.usecase.UpdateLeadUseCase updateLeadUseCase) {
    }
}
