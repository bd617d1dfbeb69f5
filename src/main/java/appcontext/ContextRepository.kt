package appcontext

import android.content.Context
import app.repository.Repository

/** The repository over the app's context. */
class ContextRepository(override val context: Context) : Repository
