/*
 * Wraps a supplier so its value is computed on the first request and then reused on every later
 * call.
 */
package com.criteo.publisher.lazy

class LazyDependency<T>(
    private val description: String?,
    supplier: () -> T
) {

    /**
     * Kotlin's default lazy is synchronized; a supplier that throws runs again on the next call.
     */
    private val lazyValue = lazy(supplier)

    private val value: T
        get() = lazyValue.value

    fun getLazyValue(): T {
        return value
    }

    override fun toString(): String {
        return if (description != null) {
            "LazyDependency($description)"
        } else {
            super.toString()
        }
    }
}
