/*
 * Relays HTTP response results to registered listeners. An error first goes to the subclass's
 * handleError, then every callback gets onFailure. A success is checked by the subclass's isValid,
 * which picks onSuccess or onFailure for all callbacks.
 */
package com.fyber.fairbid

import com.fyber.fairbid.http.responses.ResponseHandler

import java.util.HashSet

abstract class CallbackResponseHandler<T> : ResponseHandler<T> {

    /**
     * Being a HashSet, a callback added twice is notified only once, and notification order is
     * unspecified.
     */
    val callbacks = HashSet<Callback>()

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    override fun onError(
        statusCode: Int,
        headers: MutableMap<String, MutableList<String>>?,
        data: T?,
        message: String?
    ) {
        // The subclass handles the error before any callback learns of the failure.
        handleError(statusCode, data, message)
        callbacks.forEach {
            it.onFailure()
        }
    }

    override fun onSuccess(
        statusCode: Int,
        headers: MutableMap<String, MutableList<String>>?,
        data: T?
    ) {
        // A successful response that fails validation is reported as a failure
        if (isValid(statusCode, data)) {
            callbacks.forEach {
                it.onSuccess()
            }
        } else {
            callbacks.forEach {
                it.onFailure()
            }
        }
    }

    /**
     * Returning false makes a successful HTTP response notify callbacks of failure.
     */
    abstract fun isValid(statusCode: Int, data: T?): Boolean
    abstract fun handleError(statusCode: Int, data: T?, message: String?)
}
