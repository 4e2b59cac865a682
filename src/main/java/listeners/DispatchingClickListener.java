package listeners;

import android.view.View;

import app.taxi.TaxiOrderCallbacks;
import taxi.TaxiOrderDomainModel;

/** Click listeners R8 merged behind an int; kind 23: a taxi order's cancel button hands the order to the host. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public DispatchingClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((TaxiOrderCallbacks) target).onTaxiOrderCancel((TaxiOrderDomainModel) item);
    }
}
