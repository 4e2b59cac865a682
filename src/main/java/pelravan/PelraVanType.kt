package pelravan

/** Business-matching (PelraVan) mode of a component. */
sealed class PelraVanType : java.io.Serializable {
    object Semi : PelraVanType()
    object Free : PelraVanType()
    /** Only meetings already accepted are shown: no pending tab. */
    object AcceptedOnly : PelraVanType()
    /** Meetings are set by the organisers: the user creates none. */
    object Strict : PelraVanType()
}
