package taxiorder;

/**
 * A taxi order was accepted (ViewModelCallback kind 11). Stateless; every post shares INSTANCE.
 */
public final class TaxiOrderSent {
    public static final TaxiOrderSent INSTANCE = new TaxiOrderSent();

    private TaxiOrderSent() {
    }
}
