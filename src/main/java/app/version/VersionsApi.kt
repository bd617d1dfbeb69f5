package app.version

import com.callavo.main.data.entity.VersionsApiModel
import com.callavo.utils.GenericApiModel
import qi.f_2

/**
 * Its response data feeds AppVersions in versionsEmitter.
 */
interface VersionsApi {
    @f_2("/api/versions/mobile")
    suspend fun fetchMobileVersions(): GenericApiModel<VersionsApiModel>
}
