/*
 * Declares a Retrofit PUT to tokens that sends a refresh token and returns a Call.
 */
package data.rest.auth

import com.quaderel.data.rest.model.auth.TokenResponse
import retrofit2.Call
import retrofit2.http.PUT
import retrofit2.http.Query

interface TokenRefreshApi {

    @PUT("tokens")
    fun refreshToken(@Query("refresh_token") token: String): Call<TokenResponse>

}
