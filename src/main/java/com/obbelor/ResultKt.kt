package com.obbelor

/**
 * `true` if [Result] is of type [Success] and holds non-null [Success.data].
 */
val Result<*>.succeeded
    get() = this is Result.Success && data != null
