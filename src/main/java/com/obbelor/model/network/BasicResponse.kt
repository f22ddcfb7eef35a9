package com.obbelor.model.network

/**
 * The plain {"status", "message"} answer. Every parameter has a default, so BasicResponse() builds
 * the empty answer Utils.handleError starts from.
 */
data class BasicResponse(
    var status: Int = 0,
    var message: String = ""
)
