package banners

/** Where on the general schedule a component's banner stands, from the banner's action. */
sealed class BannerPlacement {
    companion object {
        @JvmStatic
        fun of(action: String?): BannerPlacement? = when (action) {
            "agenda" -> AgendaBannerPlacement
            "sessions" -> SessionsBannerPlacement
            else -> null
        }
    }
}

/** Above the agenda. */
object AgendaBannerPlacement : BannerPlacement()

/** Among the sessions. */
object SessionsBannerPlacement : BannerPlacement()

/** A stored banner of a component with its placement. */
data class Banner(@JvmField val banner: gm.Banner, @JvmField val placement: BannerPlacement?)
