package role

import com.squareup.moshi.Json

/** A member's role in a family group, as the server names it. */
enum class Role {
    @Json(name = "admin") ADMIN,
    @Json(name = "member") MEMBER,
}
