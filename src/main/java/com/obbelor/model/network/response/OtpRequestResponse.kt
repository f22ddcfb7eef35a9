/*
 * Models the reply to an OTP request: a status and message wrapper around nested Data that says
 * whether an OTP was sent.
 */
package com.obbelor.model.network.response

data class OtpRequestResponse(
    val data: Data,
    val error_code: Any,
    val error_type: Any,
    val errors: Any,
    val message: String,
    val status: Int
) {
    data class Data(
        val is_otp_sent: Boolean,
        val message: String,
        val request_id: String,
        val time_to_next_otp_request: Int
    )
}
