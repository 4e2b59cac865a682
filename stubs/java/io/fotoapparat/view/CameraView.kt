// Stand-in for Fotoapparat's preview view (see io.fotoapparat.Fotoapparat): an empty frame, as
// there is no camera preview here.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
