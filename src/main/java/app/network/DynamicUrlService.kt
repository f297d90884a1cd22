/*
 * Declares Retrofit calls whose path or full URL is chosen on each call: form posts, raw-body
 * posts and GETs, each with headers from the caller, all returning the raw response body.
 */
package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 实现动态url
 */
interface DynamicUrlService {
    /**
     * Because the path is marked encoded, slashes in url go in unescaped, so one method can reach
     * any path below the base URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postForm(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap map: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>?

    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) url: String,
        @Body requestBody: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>?

    @GET
    suspend fun getByUrl(
        @Url url: String,
        @QueryMap map: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>?
}
