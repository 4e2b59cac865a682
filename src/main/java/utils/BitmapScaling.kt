package utils

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicResize

/**
 * The bitmap scaled down so that its longer side is maxSide pixels, keeping its proportions,
 * resized by RenderScript's resize intrinsic.
 */
fun scaleBitmap(renderScript: RenderScript, bitmap: Bitmap, maxSide: Int): Bitmap {
    val scale = maxSide.toFloat() / maxOf(bitmap.width, bitmap.height)
    val scaled = Bitmap.createBitmap(
        (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), bitmap.config ?: Bitmap.Config.ARGB_8888
    )
    val input = Allocation.createFromBitmap(renderScript, bitmap)
    val output = Allocation.createFromBitmap(renderScript, scaled)
    val resize = ScriptIntrinsicResize.create(renderScript)
    resize.setInput(input)
    resize.forEach_bicubic(output)
    output.copyTo(scaled)
    input.destroy()
    output.destroy()
    resize.destroy()
    return scaled
}
