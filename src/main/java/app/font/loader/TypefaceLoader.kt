/*
 * Loads a typeface for a font request and caches each success by font name. loadFont first checks
 * the cache, then fetches the font list. It folds the fetch status and each font's own code into
 * one error value, and only when that value is 0 does it build a typeface and store it.
 */
package app.font.loader

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import e.l_2
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class TypefaceLoader {
    companion object {
        val pendingLoads = p.j_2()

        val typefaceCache = p.e_2<String, Typeface>(16)

        val lock = Any()

        /**
         * At most one worker thread runs. With no core threads it starts on demand and ends after
         * 10 s idle.
         */
        val executor = ThreadPoolExecutor(
            0,
            1,
            10000,
            TimeUnit.MILLISECONDS,
            LinkedBlockingDeque(),
            TypefaceThreadFactory()
        )

        init {
            executor.allowCoreThreadTimeOut(true)
        }

        /**
         * The cache key is fontName alone, so style only matters on a cache miss.
         */
        fun loadFont(fontName: String, context: Context, request: FontRequest, style: Int): TypefaceResult {
            val cachedTypeface: Typeface? = typefaceCache[fontName]
            if (cachedTypeface != null) {
                return TypefaceResult(cachedTypeface)
            }

            var err: Int

            val result: l_2
            try {
                result = kotlin.jvm.internal.e_2.g(context, request)
            } catch (e: PackageManager.NameNotFoundException) {
                return TypefaceResult(-1)
            }

            // status code of the fetch; 0 means the fonts can be loaded
            if (result.a == 0) {
                val fonts = result.c as Array<FontInfo>?
                err = when {
                    fonts == null || fonts.isEmpty() -> 1
                    else -> fonts.find { it.e != 0 }?.e?.let { if (it < 0) -3 else it } ?: 0
                }
            } else {
                err = when (result.a) {
                    1 -> -2
                    else -> -3
                }
            }

            if (err != 0) {
                return TypefaceResult(err)
            }

            val fonts = result.c as Array<FontInfo>

            val typeface = c0.h_2.a.b(context, fonts, style)

            // Only a built typeface is cached, so a failed build is tried again on the next call.
            if (typeface != null) {
                typefaceCache.put(fontName, typeface)
                return TypefaceResult(typeface)
            } else {
                return TypefaceResult(-3)
            }
        }
    }
}
