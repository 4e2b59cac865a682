package com.quaderel.app.ui.event.speakers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaderel.domain.speakers.SpeakerDomainModel

/** The stored speaker of the view model's speaker id, as it changes; an error goes to the error event. */
class `SpeakerProfileViewModel$speakerLiveData$2`(private val viewModel: SpeakerProfileViewModel) : () -> LiveData<SpeakerDomainModel> {
    override fun invoke(): LiveData<SpeakerDomainModel> {
        val speaker = MutableLiveData<SpeakerDomainModel>()
        viewModel.disposables.a(
            viewModel.observeSpeakerUseCase.execute(viewModel.speakerId).subscribe(
                { speaker.value = it as SpeakerDomainModel },
                { error: Any? -> viewModel.errorSubject.handleError(error as Throwable) })
        )
        return speaker
    }
}
