/*
 * Checks that valid successes reach the callback's onSuccess, while empty data and errors reach
 * onFailure, with handleError running first on errors.
 */
package com.fyber.fairbid

import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackResponseHandlerTest {
    /**
     * JUnit creates a fresh instance for each test, so every test starts with an empty log.
     */
    val log = mutableListOf<String>()
    val handler = object : CallbackResponseHandler<String>() {
        override fun isValid(statusCode: Int, data: String?) = !data.isNullOrEmpty()
        override fun handleError(statusCode: Int, data: String?, message: String?) { log += "error $statusCode $message" }
    }
    val callback = object : CallbackResponseHandler.Callback {
        override fun onSuccess() { log += "success" }
        override fun onFailure() { log += "failure" }
    }

    @Test
    fun successIsValidatedAndCallbackNotifiedOnce() {
        handler.addCallback(callback)
        // The same callback is registered twice, but the assertion expects one log entry per
        // response.
        handler.addCallback(callback)
        handler.onSuccess(200, null, "ok")
        // Empty data fails isValid, so this logs only "failure", without calling handleError.
        handler.onSuccess(200, null, "")
        assertEquals(listOf("success", "failure"), log)
    }

    @Test
    fun errorRunsHandleErrorBeforeFailure() {
        handler.addCallback(callback)
        handler.onError(500, null, null, "down")
        assertEquals(listOf("error 500 down", "failure"), log)
    }
}
