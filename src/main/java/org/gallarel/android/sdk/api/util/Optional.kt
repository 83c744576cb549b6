/*
 * Wraps a nullable value in a non-null object; from, empty and toOptional all build it through the
 * same constructor.
 */
package org.gallarel.android.sdk.api.util

/**
 * A value that may be absent, for streams that can't carry null.
 */
data class Optional<T : Any> constructor(private val value: T?) {

    /**
     * The !! throws NullPointerException when the value is absent; check hasValue first or use
     * getOrNull.
     */
    fun get(): T = value!!

    fun getOrNull(): T? = value

    fun hasValue(): Boolean = value != null

    companion object {
        fun <T : Any> from(value: T?): Optional<T> = Optional(value)

        fun <T : Any> empty(): Optional<T> = Optional(null)
    }
}

fun <T : Any> T?.toOptional() = Optional(this)
