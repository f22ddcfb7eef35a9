/*
 * A callback contract that passes a single Uri to whoever implements it.
 */
package com.obbelor.ui.user.followersfollowing

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
}
