/*
 * Status reply whose mutable fields all have defaults, so it can be built with no arguments,
 * giving empty strings and status false.
 */
package com.obbelor.model.network.response

data class StatusResponse constructor(var error_code: String= "",
                                      var error_type: String = "",
                                      var message: String= "",
                                      var msg: String = "",
                                      var status: Boolean = false)
