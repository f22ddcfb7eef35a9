// Stand-in for the esafirm image picker's ReturnMode (com.esafirm.imagepicker.features), written
// from the app's calls: the app passes ReturnMode.ALL.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    /** Picking from the gallery and taking a photo both return at once. */
    ALL
}
