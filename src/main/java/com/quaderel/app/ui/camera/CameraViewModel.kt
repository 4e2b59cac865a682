package com.quaderel.app.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import settings.AppSettingsHolder

/**
 * CameraActivity's state: the cropped photo, scaled down off the main thread so that its longer
 * side is at most MAX_PHOTO_SIDE pixels, and the selected event's colours.
 */
class CameraViewModel(settings: AppSettingsHolder) : ViewModel() {

    /** The selected event's colours, null when none are stored. */
    val appSettings: Provider<EventColorsDomainModel?> = Provider { settings.eventColors }

    private val _photo = MutableLiveData<Bitmap>()
    val photo: LiveData<Bitmap> get() = _photo

    private val disposables = CompositeDisposable()

    fun scaleDownBitmap(bitmap: Bitmap) {
        disposables.add(
            Single.fromCallable { scaleDown(bitmap) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scaled -> _photo.value = scaled }
        )
    }

    private fun scaleDown(bitmap: Bitmap): Bitmap {
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide <= MAX_PHOTO_SIDE) {
            return bitmap
        }
        val scale = MAX_PHOTO_SIDE.toFloat() / longerSide
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val MAX_PHOTO_SIDE = 1024
    }
}
