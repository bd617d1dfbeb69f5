/*
 * Declares the Retrofit endpoints for groups, membership and the caller's cars. Methods returning
 * Response<...> let the caller inspect the status. Methods returning a model directly throw on a
 * non-2xx status instead, which is why the load flows that use them have no error branch.
 */
package app.familygroup

import com.callavo.family_group.data.entity.CarListApiModel
import com.callavo.family_group.data.entity.CreateFamilyRequestModel
import com.callavo.family_group.data.entity.FamilyGroupResponseModel
import com.callavo.family_group.data.entity.GroupListApiModel
import com.callavo.family_group.data.entity.InvitingLinkApiModel
import com.callavo.family_group.data.entity.TokenApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FamilyGroupApi {
    /**
     * Each path starts with "/", so Retrofit resolves it from the root of the base URL's host and
     * drops any path segment the base URL has.
     */
    @GET("/api/me/groups")
    suspend fun listGroups(): GroupListApiModel

    @POST("/api/me/groups")
    suspend fun createGroup(
        @Body createFamilyRequestModel: CreateFamilyRequestModel
    ): Response<FamilyGroupResponseModel>

    @DELETE("/api/me/groups/{groupId}")
    suspend fun deleteGroup(
        @Path("groupId") groupId: String
    ): Response<Unit>

    @GET("/api/me/groups/{groupId}")
    suspend fun getGroup(
        @Path("groupId") groupId: String
    ): GenericApiModel<FamilyGroupResponseModel>

    @POST("/api/me/groups/{groupId}/members/joined")
    suspend fun joinGroup(
        @Path("groupId") groupId: String,
        @Body token: TokenApiModel
    ): Response<Unit>

    /**
     * Both ids are path segments. The DELETE has no body and returns Response<Unit>, so only the
     * status matters.
     */
    @DELETE("/api/me/groups/{groupId}/members/{clientId}/joined")
    suspend fun removeMember(
        @Path("groupId") groupId: String,
        @Path("clientId") clientId: String
    ): Response<Unit>

    @GET("/api/me")
    suspend fun getMyCars(): GenericApiModel<CarListApiModel>

    @GET("/api/me/groups/{groupId}/members/link")
    suspend fun getInvitingLink(
        @Path("groupId") groupId: String
    ): Response<InvitingLinkApiModel>
}
