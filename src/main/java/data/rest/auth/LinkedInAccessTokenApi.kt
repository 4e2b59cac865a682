/*
 * Declares a Retrofit POST that sends a LinkedIn authorization code as the code query parameter
 * with the given Content-Type header and returns the token response as an RxJava Single.
 */
package data.rest.auth

import com.quaderel.data.rest.model.authorization.LinkedInAccessTokenResponse
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single as r

interface LinkedInAccessTokenApi {
    @POST("accessToken?grant_type=authorization_code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=https://app.example/linkedin_callback&client_secret=YOUR_LINKEDIN_CLIENT_SECRET")
    fun requestAccessToken(@Query("code") authorizationToken : String,
                           @Header("Content-Type") contentType : String ): r<LinkedInAccessTokenResponse>
}
