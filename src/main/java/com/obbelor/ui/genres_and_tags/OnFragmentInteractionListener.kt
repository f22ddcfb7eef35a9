/*
 * Callback that a host implements to receive a Uri from a fragment.
 */
package com.obbelor.ui.genres_and_tags

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
}
