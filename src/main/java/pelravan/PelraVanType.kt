package pelravan

/** Business-matching (PelraVan) mode of a component. */
sealed class PelraVanType : java.io.Serializable {
    object Semi : PelraVanType()
    object Free : PelraVanType()
}
