/*
 * Turns failed HTTP responses into domain exceptions as an OkHttp interceptor: successful
 * responses pass through unchanged, while failed ones go to createException, which parses the JSON
 * error body with Gson and picks a RestApiException subtype from the status code and the first
 * error code. Any exception raised inside the try block ends in the catch, which checks
 * connectivity through the ConnectionChecker's appContext. createException sits in a companion
 * object with @JvmStatic, so it can be called without an interceptor instance.
 */
package app.apierror

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.GsonBuilder
import app.network.ConnectionChecker
import com.quaderel.data.rest.interceptor.error.ApiError
import com.quaderel.domain.exceptions.ErrorDetail
import com.quaderel.domain.exceptions.RestApiException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ApiErrorInterceptor(val context: ConnectionChecker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            val response = chain.proceed(request)

            // The last argument is the path segment right after "events", parsed as an Int:
            // "/api/events/42/agenda" splits into ["", "api", "events", "42", "agenda"], takeWhile
            // stops at index 2, and 2 < 4 so segment 3 gives 42. With no "events" segment, or
            // "events" as the last segment, the index is not below size - 1, so the value is null.
            return if (response.isSuccessful) response else throw createException(
                response.code,
                response.body,
                request.url.encodedPath.split("/").takeWhile { it != "events" }.size
                    .let { eventsIndex ->
                        request.url
                            .encodedPath
                            .split("/")
                            .takeIf { eventsIndex < it.size - 1 }
                            ?.get(eventsIndex + 1)
                            ?.toIntOrNull()
                    })

        } catch (e: Exception) {
            // activeNetworkInfo can be null when no network exists, which the safe call turns into
            // isConnected = false.
            val cm = context.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            val isConnected = activeNetwork?.isConnected == true

            // Without a connected network this throws NoInternetException; otherwise it throws
            // ServerUnavailableException.
            throw if (!isConnected) RestApiException.NoInternetException else RestApiException.ServerUnavailableException
        }


    }

    companion object {
        @JvmStatic
        fun createException(code: Int, responseBody: ResponseBody?, accessCode: Int?): Throwable {
            responseBody ?: return IllegalStateException("Response body is null")

            val source = responseBody.source()
            // Asks Okio to buffer the whole body before reading.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val charset = responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            // Reads from a clone, so the body's own buffer keeps its bytes. The charset comes from
            // the Content-Type header and falls back to UTF-8.
            val json = buffer.clone().readString(charset)

            return if (json.isNotEmpty()) {
                val errors =
                    GsonBuilder().create().fromJson(json, ApiError::class.java).errors.map { ErrorDetail(it.code, it.message) }

                when (code) {
                    401 -> {
                        RestApiException.NotAuthenticatedException(errors)
                    }
                    403 -> {
                        // For 403 only the first error's code is inspected; later entries only
                        // travel inside the exception.
                        when (errors.first().code) {
                            "user_access.access_code_missing", "user_access.access_code_invalid" -> {
                                // Carries the event id parsed from the request path, or null,
                                // instead of the error list.
                                RestApiException.AccessCodeInvalid(accessCode)
                            }
                            "user_access.you_dont_have_access_for_component" -> {
                                RestApiException.NotFoundException(errors)
                            }
                            "not_authorized_with_whitelist" -> {
                                RestApiException.WhiteListException(errors)
                            }
                            else ->
                                RestApiException.NotAuthorizedException(errors)
                        }

                    }
                    404 -> {
                        RestApiException.NotFoundException(errors)
                    }
                    500 -> {
                        // A 500 discards the parsed error details.
                        RestApiException.ServerUnavailableException
                    }
                    else -> RestApiException.RequestException(errors)
                }
            } else
                IllegalStateException("Error message is empty")
        }
    }

}
