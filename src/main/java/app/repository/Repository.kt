package app.repository

import android.content.Context

/** What the download use case reads: the context of the app's system services. */
interface Repository {
    val context: Context
}
