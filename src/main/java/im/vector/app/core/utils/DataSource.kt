/*
 * Wraps RxJava subjects behind a read-only interface and a writable one: producers post values,
 * and observe hands them out on the Android main thread. hide() keeps observers from casting the
 * stream back to the subject and posting to it themselves.
 */
package im.vector.app.core.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A stream of values a screen observes on the main thread.
 */
interface DataSource<T> {
    fun observe(): Observable<T>
}

/**
 * Adds posting for the owner of the stream; callers that only read can be given the DataSource
 * type instead.
 */
interface MutableDataSource<T> : DataSource<T> {
    fun post(value: T)
}

/**
 * Hands each new observer the last value, then the next ones.
 */
open class BehaviorDataSource<T : Any>(private val defaultValue: T? = null) : MutableDataSource<T> {

    /**
     * With no default, new observers get nothing until the first post; with a default, they
     * receive it at once.
     */
    private val behaviorSubject = defaultValue?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()

    /**
     * Null until the first post, unless a default value was given.
     */
    val currentValue: T?
        get() = behaviorSubject.value

    override fun observe(): Observable<T> = behaviorSubject.hide().observeOn(AndroidSchedulers.mainThread())

    override fun post(value: T) {
        behaviorSubject.onNext(value)
    }
}

/**
 * Hands observers only the values posted after they subscribed.
 */
open class PublishDataSource<T : Any> : MutableDataSource<T> {

    private val publishSubject = PublishSubject.create<T>()

    override fun observe(): Observable<T> = publishSubject.hide().observeOn(AndroidSchedulers.mainThread())

    override fun post(value: T) {
        publishSubject.onNext(value)
    }
}
