/*
 * Numeric ids 1 to 10, which Methods.getLanguagefromLangID turns into Languages names.
 */
package com.obbelor.utils

enum class Languages_Id(val value: Int) {

    ENGLISH(1),HINDI(2),MARATHI(3),GUJARATI(4),BENGALI(5),ORIYA(6),KANNADA(7),TELUGU(8),TAMIL(9),MALAYALAM(10)

}
