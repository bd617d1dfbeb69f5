package app.network

import com.callavo.utils.ServerError
import com.squareup.moshi.JsonAdapter
import retrofit2.Response

/**
 * The message of a refused call's error body, read with the given adapter; null when the body
 * holds none.
 */
fun Response<*>.errorMessage(adapter: JsonAdapter<out ServerError<*>>): String? =
    errorBody()?.string()?.let { runCatching { adapter.fromJson(it) }.getOrNull() }?.message
