// Stand-in for Fotoapparat's selectors (see io.fotoapparat.Fotoapparat): each names the camera
// setting it picks; firstAvailable picks the first, as every setting is available here.
package io.fotoapparat.selector

data class Selector(val name: String)

fun firstAvailable(vararg selectors: Selector) = selectors.first()
fun single(value: Int) = Selector(value.toString())
fun off() = Selector("off")
fun torch() = Selector("torch")
fun continuousFocusPicture() = Selector("continuous-picture")
fun autoFocus() = Selector("auto")
fun fixed() = Selector("fixed")
fun highestFps() = Selector("highest-fps")
fun auto() = Selector("auto")
fun hz50() = Selector("50hz")
fun hz60() = Selector("60hz")
fun none() = Selector("none")
fun highestSensorSensitivity() = Selector("highest-iso")
fun highestResolution() = Selector("highest-resolution")
fun back() = Selector("back")
fun front() = Selector("front")
