package com.quaderel.app.ui.event.jalvetec.photogallery

import am.AudioVisualCategoryDomainModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import audiovisual.LoadAudioVisualsUseCase
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.jalvetec.JalveTecStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualType
import events.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.quaderel.app.ui.UIMapper
import jalvetec.AudioVisualDB
import jalvetec.AudioVisualGroup
import jalvetec.JalveTecCategoryDB
import jalvetec.JalveTecDomainBody

/**
 * The audio-visual screens' view model (AudioVisualComponent): the component's categories and their
 * items, loaded from the server into storage (LoadAudioVisualsUseCase), then read back in order; a
 * category's items and pictures read back from storage.
 */
class AudioVisualViewModel(
    private val loadAudioVisualsUseCase: LoadAudioVisualsUseCase,
    private val storage: JalveTecStorage,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /** The categories (AudioVisualCategoryDomainModel), each followed by its items (AudioVisualDomainModel). */
    val itemsLiveData = MutableLiveData<List<Any>>()
    val errorEvent = SchedulerProvider<NetworkUIModel>()

    /** One category's rows (UIMapper.toAudioVisualListItems: its pictures as one group, then its other items). */
    val categoryRowsLiveData = MutableLiveData<List<Any>>()

    /** One category's pictures (the photo gallery's). */
    val photosLiveData = MutableLiveData<List<AudioVisualDomainModel>>()

    fun loadCategory(category: AudioVisualCategoryDomainModel) {
        disposables.add(
            loadAudioVisualsUseCase.applySchedulers(storage.getCategoryAudioVisuals(category.componentId, category.id))
                .subscribe({ items ->
                    val rows = UIMapper.toAudioVisualListItems(items)
                    categoryRowsLiveData.value = rows
                    photosLiveData.value = (rows.firstOrNull() as? AudioVisualGroup)?.jalveTec ?: emptyList()
                }, { error -> errorEvent.handleError(error) })
        )
    }

    fun load(component: ComponentDomainModel) {
        disposables.add(
            (loadAudioVisualsUseCase.execute(JalveTecDomainBody(component.eventId, component.id)) as Single<*>)
                .flatMap<List<Any>> { loadAudioVisualsUseCase.applySchedulers(storage.getAudioVisualCategories(component.id)) }
                .subscribe({ rows -> itemsLiveData.value = rows }, { error -> errorEvent.handleError(error) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /** Each stored category followed by its items. */
        @JvmStatic
        fun toRows(categories: List<JalveTecCategoryDB>, items: List<AudioVisualDB>): List<Any> = categories.flatMap { category ->
            listOf<Any>(AudioVisualCategoryDomainModel(category.id, category.componentId, category.name, category.order)) +
                toItems(items, category.id)
        }

        /** The category's stored items. */
        @JvmStatic
        fun toItems(items: List<AudioVisualDB>, categoryId: Int): List<AudioVisualDomainModel> =
            items.filter { it.jalveTecCategoryId == categoryId }.map { item ->
                AudioVisualDomainModel(item.id, item.title, AudioVisualType.values().firstOrNull { it.value == item.type } ?: AudioVisualType.LINK,
                    item.linkUrl, DataModelMapper.toAttachmentDomainModel(item.attachment), item.order)
            }
    }
}
