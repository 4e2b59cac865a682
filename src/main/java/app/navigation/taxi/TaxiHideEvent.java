/*
 * Stateless TaxiEvent singleton, posted when the list is empty or the first order is closed or
 * past its block time.
 */
package app.navigation.taxi;

public final class TaxiHideEvent extends TaxiEvent {

    public static final TaxiHideEvent instance = new TaxiHideEvent();
}
