package app.taxi;

import taxi.TaxiOrderDomainModel;

/** What the taxi orders list's host does with an order's cancel button. */
public interface TaxiOrderCallbacks {
    void onTaxiOrderCancel(TaxiOrderDomainModel order);
}
