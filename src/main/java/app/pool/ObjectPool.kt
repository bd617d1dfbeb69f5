/*
 * A fixed-capacity stack pool of reusable objects that implements Pools.Pool. release pushes an
 * instance and acquire pops the one released most recently. With kind 0, release stores without
 * checking for duplicates. With any other kind, release first scans the held instances and throws
 * if the same object is already there. Example with capacity 2: release A, then B; releasing C
 * returns false; acquire then gives B, then A, then null.
 */
package app.pool

import androidx.core.util.Pools

class ObjectPool<T : Any>(maxPoolSize: Int, private val kind: Int) : Pools.Pool<T> {
    /**
     * Slots 0 to size-1 hold pooled instances, and the slots above them are null.
     */
    private val pool: Array<Any?>
    private var size: Int

    init {
        when (kind) {
            1 -> {
                // A capacity of zero or less throws IllegalArgumentException.
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                size = 0
                pool = arrayOfNulls(maxPoolSize)
            }
            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                size = 0
                pool = arrayOfNulls(maxPoolSize)
            }
        }
    }

    override fun acquire(): T? {
        return when (kind) {
            0 -> {
                val s = size
                if (s > 0) {
                    val i = s - 1
                    val result = pool[i]
                    // Clearing the slot stops the pool from keeping a reference to an object it
                    // has handed out.
                    pool[i] = null
                    size = i
                    @Suppress("UNCHECKED_CAST")
                    result as T?
                } else {
                    null
                }
            }
            else -> {
                val s = size
                if (s > 0) {
                    val i = s - 1
                    val result = pool[i]
                    pool[i] = null
                    size = s - 1
                    @Suppress("UNCHECKED_CAST")
                    result as T?
                } else {
                    null
                }
            }
        }
    }

    override fun release(instance: T): Boolean {
        return when (kind) {
            0 -> {
                val s = size
                // A full pool returns false, and the instance is not stored.
                if (s < pool.size) {
                    pool[s] = instance
                    size = s + 1
                    true
                } else {
                    false
                }
            }
            else -> {
                // Checks by identity, not equals, so an equal but distinct object can still be
                // pooled; the scan costs one step per held instance.
                for (i in 0 until size) {
                    if (pool[i] === instance) {
                        error("Already in the pool!")
                    }
                }
                val s = size
                if (s < pool.size) {
                    pool[s] = instance
                    size = s + 1
                    true
                } else {
                    false
                }
            }
        }
    }
}
