/*
 * Enumerates the two directions, RIGHT and LEFT, as plain constants.
 */
package com.obbelor.utils

enum class SwipeDirection {
    RIGHT, LEFT
}
