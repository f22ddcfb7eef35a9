/*
 * Callback contract through which a host can receive a Uri.
 */
package com.obbelor.ui.user.work.certificate

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri?)
}
