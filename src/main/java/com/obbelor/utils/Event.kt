package com.obbelor.utils

/**
 * Wraps a value sent through LiveData that should be acted on once (a snackbar text, a
 * navigation): getContentIfNotHandled hands it out the first time only, peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
