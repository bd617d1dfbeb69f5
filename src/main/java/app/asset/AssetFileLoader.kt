/*
 * Opens a named asset as a file stream and hands results to a task executor. The constructor keeps
 * the asset manager, callback, name and file, and versionBytes picks one of four byte arrays by
 * the running SDK level. openAsset reports compression failures to the callback, and postResult
 * wraps a result in a PostResultTask and queues it on the executor.
 */
package app.asset

import android.content.res.AssetManager
import android.os.Build
import app.executor.TaskExecutor
import app.task.PostResultTask
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

class AssetFileLoader(
    val assetManager: AssetManager,
    executor: TaskExecutor,
    val callback: FeatureValueTextWatcher,
    val name: String,
    val file: File
) {

    val executor: Executor = executor
    var entries: Array<AssetEntry>? = null
    var bytes: ByteArray? = null
    var processed = false
    /**
     * Chosen once, when the loader is built: O, O_MR1, P through R, and S through UPSIDE_DOWN_CAKE
     * each map to their own array. Any other level, older or newer, gives null.
     */
    val versionBytes: ByteArray? = when (Build.VERSION.SDK_INT) {
        Build.VERSION_CODES.O -> kotlin.jvm.internal.j_2.h_3
        Build.VERSION_CODES.O_MR1 -> kotlin.jvm.internal.j_2.g
        in Build.VERSION_CODES.P..Build.VERSION_CODES.R -> kotlin.jvm.internal.j_2.f
        in Build.VERSION_CODES.S..Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> kotlin.jvm.internal.j_2.e
        else -> null
    }

    // A missing asset yields null; a failure caused by compression is also reported to the callback.
    @Throws(IOException::class)
    fun openAsset(assets: AssetManager, fileName: String): FileInputStream? {
        return try {
            // Only FileNotFoundException is caught, so other IOExceptions from openFd or
            // createInputStream reach the caller. The assets argument is used, not the
            // assetManager field.
            assets.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            if (e.message?.contains("compressed") == true) {
                callback.onCompressedAsset()
            }
            null
        }
    }

    fun postResult(code: Int, data: Serializable?) {
        // The task gets this loader, the code, the data and the constant 2; when it runs depends
        // on the executor.
        executor.execute(PostResultTask(this, code, data, 2))
    }
}
