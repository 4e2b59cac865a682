/*
 * Loads the meetings of the component in the params, building the request from its id, its event
 * id and the type that ComponentInfoModelMapper reports for it.
 */
package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.component.info.ComponentInfoModelMapper
import io.reactivex.Single
import om.PelraVanMeetingsRequest
import om.LoadPelraVanParams

internal class LoadPelraVanLambda(
    private val useCase: LoadPelraVanUseCase,
    private val params: LoadPelraVanParams
) : Function1<Boolean, Single<Boolean>> {
    /**
     * The incoming flag is ignored; the result is whatever the source's load emits.
     */
    override fun invoke(it: Boolean): Single<Boolean> {
        val component = params.component
        return useCase.source.load(
            PelraVanMeetingsRequest(
                component.id,
                component.eventId,
                ComponentInfoModelMapper.getPelraVanComponentInfo(component).type
            )
        )
    }
}
