/*
 * Declares a Retrofit GET endpoint returning mobile version data wrapped in GenericApiModel.
 */
package app.version

import com.callavo.main.data.entity.VersionsApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.GET

interface VersionsApi {
    @GET("/api/versions/mobile")
    suspend fun fetchMobileVersions(): GenericApiModel<VersionsApiModel>
}
