/*
 * Callback receiving the color string of a tapped color swatch.
 */
package com.obbelor.ui.write.adapter

interface FontColorSelected {
    fun fontColorSelected(fontColor: String)
}
