/*
 * Callback with the same signature as FontSelected_, used by FontSelectionAdapter.
 */
package com.obbelor.ui.write.adapter

interface FontSelection {
    fun fontSelected(fontLocation: String)
}
