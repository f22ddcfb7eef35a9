/*
 * Callback through which a fragment hands its host a possibly null Uri.
 */
package com.obbelor.ui.contest

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri?)
}
