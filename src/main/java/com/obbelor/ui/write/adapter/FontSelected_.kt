/*
 * Callback receiving the asset path of the font row tapped in FontChoiceAdapter.
 */
package com.obbelor.ui.write.adapter

interface FontSelected_ {

    fun fontSelected(fontLocation: String)
}
