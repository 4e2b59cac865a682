package app.navigation.taxi;

/** What the taxi screen's order button decided (TaxiViewModel.taxiEvent): my last order is still open, or a new one may be ordered. */
public abstract class TaxiEvent {
}
