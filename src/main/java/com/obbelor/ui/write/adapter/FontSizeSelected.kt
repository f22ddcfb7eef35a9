/*
 * Callback that receives a chosen integer font size.
 */
package com.obbelor.ui.write.adapter

interface FontSizeSelected {
    fun fontSizeSelected(fontSize: Int)
}
