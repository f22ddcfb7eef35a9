/*
 * Holds the app update settings: three priority levels as Long values, a cache expiration value,
 * two key names and the store page link.
 */
package com.obbelor.utils

class AppupdateConstants {
    companion object{
        /**
         * Priority rises with the number: 0 low, 1 medium, 2 high.
         */
        const val APP_UPDATE_PRIORITY_HIGH = 2L
        const val APP_UPDATE_PRIORITY_MEDIUM = 1L
        const val APP_UPDATE_PRIORITY_LOW = 0L
        const val CACHE_EXPIRATION:Int = 10
        const val VERSION_CODE: String="version_code"
        const val UPDATE_PRIORITY: String="update_priority"
        const val PLAY_STORE_LINK:String = "https://play.google.com/store/apps/details?id=com.obbelor"
    }
}
