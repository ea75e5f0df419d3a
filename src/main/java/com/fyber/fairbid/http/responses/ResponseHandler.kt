/*
 * Receives a response's outcome: status, headers and body on success, plus a message on error.
 */
package com.fyber.fairbid.http.responses

interface ResponseHandler<T> {
    fun onSuccess(statusCode: Int, headers: MutableMap<String, MutableList<String>>?, data: T?)
    fun onError(statusCode: Int, headers: MutableMap<String, MutableList<String>>?, data: T?, message: String?)
}
