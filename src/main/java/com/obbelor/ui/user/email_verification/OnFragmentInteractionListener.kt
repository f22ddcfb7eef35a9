package com.obbelor.ui.user.email_verification

import android.net.Uri

/**
 * Callback for passing a URI from a fragment to its host.
 */
interface OnFragmentInteractionListener {
    /**
     * Takes one non-null Uri; Kotlin callers cannot pass null.
     */
    fun onFragmentInteraction(uri: Uri)
}
