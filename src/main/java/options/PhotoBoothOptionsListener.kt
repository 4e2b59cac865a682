package options

/** The photo screen as the host of the photo options popup (PrivaRioOptionsPopup): delete my photo, report it. */
interface PhotoBoothOptionsListener {
    fun deletePhoto(offset: Int)

    fun reportPhoto(offset: Int)
}
