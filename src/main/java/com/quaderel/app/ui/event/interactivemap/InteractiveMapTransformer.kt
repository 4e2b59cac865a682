package com.quaderel.app.ui.event.interactivemap

import android.graphics.Matrix
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The map's transformation as it changes (a new scale or position): each matrix handed to updateMatrix, copied. */
class InteractiveMapTransformer {

    private val subject = PublishSubject.create<Matrix>()

    val matrices: Observable<Matrix> get() = subject

    fun updateMatrix(matrix: Matrix) = subject.onNext(Matrix(matrix))
}
