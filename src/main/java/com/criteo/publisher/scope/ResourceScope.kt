/*
 * Ties opening and releasing a resource to a Closer: building a Closer opens the resource, and its
 * first close releases it.
 */
package com.criteo.publisher.scope

import java.util.concurrent.atomic.AtomicBoolean

abstract class ResourceScope {
    abstract fun open()

    abstract fun release()

    inner class Closer {
        private val released = AtomicBoolean(false)

        init {
            open()
        }

        fun close() {
            // compareAndSet lets only the first close, even across threads, call release; any
            // later close does nothing.
            if (released.compareAndSet(false, true)) {
                release()
            }
        }
    }

    // The closer is only closed here when the handler fails.
    fun use(resourceHandler: (Closer) -> Unit) {
        val closer = Closer()
        try {
            resourceHandler(closer)
        } catch (exception: Throwable) {
            closer.close()
            throw exception
        }
    }
}
