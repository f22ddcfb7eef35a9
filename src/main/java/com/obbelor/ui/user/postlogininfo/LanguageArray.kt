/*
 * Supplies the fixed list of ten languages, filling a list shared across the process on the first
 * call and returning that same list, in insertion order, on every later call.
 */
package com.obbelor.ui.user.postlogininfo

class LanguageArray {

    companion object {

        private var items: MutableList<Language> = mutableListOf()

        @JvmStatic
        fun getLanguageArray(): List<Language>{

            // Unlike getGenreArray, no copy is made: every caller receives the one shared list,
            // unsorted.
            return if (array.isNotEmpty()) {
                array
            } else {
                array.add(Language("English","english", "3e3e3e"))
                array.add(Language("हिंदी",  "hindi", "3e3e3e"))
                array.add(Language("ગુજરાતી","gujarati", "3e3e3e"))
                array.add(Language("मराठी", "marathi", "3e3e3e"))
                array.add(Language("ଓଡ଼ିଆ", "oriya", "3e3e3e"))
                array.add(Language("বাংলা","bengali", "3e3e3e"))
                array.add(Language("తెలుగు","telugu", "3e3e3e"))
                array.add(Language("தமிழ்","tamil", "3e3e3e"))
                array.add(Language("ಕನ್ನಡ","kannada", "3e3e3e"))
                array.add(Language("മലയാളം","malayalam", "3e3e3e"))
                array
            }
        }

        val array
        get() = items
    }

}
