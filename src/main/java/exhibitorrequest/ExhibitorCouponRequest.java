package exhibitorrequest;

/** One exhibitor of an event, watched by the exhibitor moderator screen. */
public final class ExhibitorCouponRequest {
    public final int eventId;
    public final int exhibitorId;

    public ExhibitorCouponRequest(int eventId, int exhibitorId) {
        this.eventId = eventId;
        this.exhibitorId = exhibitorId;
    }
}
