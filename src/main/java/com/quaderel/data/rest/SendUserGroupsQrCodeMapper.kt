package com.quaderel.data.rest

import com.quaderel.data.rest.model.qrcode.QrCodeResponse

/**
 * The scan answer is handed on as received.
 */
class SendUserGroupsQrCodeMapper : (QrCodeResponse) -> QrCodeResponse {
    override fun invoke(response: QrCodeResponse): QrCodeResponse =
        response
}
