/*
 * Crops a bitmap to its centred square, paints that square through a shader as a circle on a new
 * bitmap, and recycles the intermediates.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/** Picasso's transformation of a picture into the largest circle in its middle (avatars). */
class CircleTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // For example, 300x200 gives a size of 200 and offsets of 50 and 0.
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // When the crop covers the whole image, createBitmap may return source itself, which must
        // stay alive for the shader.
        if (square != source) source.recycle()
        val circle = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // The square is freed after drawing; when no crop happened, this frees source.
        square.recycle()
        return circle
    }

    /**
     * The key is constant because the output depends only on the input bitmap.
     */
    override fun key(): String = "circle"
}
