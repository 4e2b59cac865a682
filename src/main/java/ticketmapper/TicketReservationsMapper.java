package ticketmapper;

import androidx.arch.core.util.Function;
import com.quaderel.app.ui.event.tickets.EventTicketsViewModel;

/**
 * Once the signed-in user is known, the view model's list of event tickets (kind 0) or of session
 * tickets (kind 1): the stored reservations as they change.
 */
public final class TicketReservationsMapper implements Function {
    public final EventTicketsViewModel viewModel;
    public final int kind;

    public TicketReservationsMapper(EventTicketsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object user) {
        return kind == 0 ? viewModel.observeEventTicketsUseCase.execute() : viewModel.observeAgendaSessionTicketsUseCase.execute();
    }
}
