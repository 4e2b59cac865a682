package cache

/**
 * Images handed between screens in memory, by key: CameraActivity puts its photo under
 * "camera_result" for the screen that opened it. One instance for the app (the component's
 * imageCacheProvider, also injected as cameraCacheProvider).
 */
class ImageCache {
    private val images = HashMap<String, Any>()

    fun put(key: String, image: Any) {
        images[key] = image
    }

    fun get(key: String): Any? = images[key]
}
