/*
 * Builds Handlers for a Looper, preferring asynchronous ones, and at class load tries to wrap a
 * main-looper handler in a MainDispatcher, keeping null if that throws.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public abstract class MainHandlers
{
    public companion object
    {
        public const val NONE: Int = 0x00000000

        private @Volatile var choreographer: Choreographer? = null
        private val mainDispatcher: BaseDispatcher? = kotlin.runCatching { MainDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()

        // From API 28 it calls Handler.createAsync reflectively; older versions use the
        // three-argument constructor with true as its last argument, and fall back to a plain
        // Handler if that constructor is absent.
        @JvmStatic
        public fun createHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            else (try { Handler::class.java.getDeclaredConstructor(Looper::class.java,
                Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true) }
                catch (x: NoSuchMethodException) { Handler(looper) })
    }
}
