/*
 * Runs a handler through a valid success, an empty-body success and an error, printing which hooks
 * fire.
 */
package com.fyber.fairbid

fun main() {
    val handler = object : CallbackResponseHandler<String>() {
        override fun isValid(statusCode: Int, data: String?) = !data.isNullOrEmpty()
        override fun handleError(statusCode: Int, data: String?, message: String?) = println("error $statusCode: $message")
    }
    handler.addCallback(object : CallbackResponseHandler.Callback {
        override fun onSuccess() = println("onSuccess")
        override fun onFailure() = println("onFailure")
    })
    handler.onSuccess(200, null, "ok")
    // The empty body fails isValid, so this is reported as a failure.
    handler.onSuccess(200, null, "")
    handler.onError(500, null, null, "server error")
}
