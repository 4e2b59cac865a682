/*
 * Stateless TaxiEvent singleton, posted when the first order is open and younger than the block
 * time.
 */
package app.navigation.taxi;

public final class TaxiShowEvent extends TaxiEvent {

    public static final TaxiShowEvent instance = new TaxiShowEvent();
}
