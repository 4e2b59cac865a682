package com.quaderel.data.rest

import okhttp3.ResponseBody

/**
 * The CSV export is streamed; the body is handed on unread so the caller can write it to a file.
 */
class ExportLeadScansMapper : (ResponseBody) -> ResponseBody {
    override fun invoke(response: ResponseBody): ResponseBody =
        response
}
