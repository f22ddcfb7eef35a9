/*
 * Single callback that hands a possibly null Uri to the implementer.
 */
package com.obbelor.ui.user.badges

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri?)
}
