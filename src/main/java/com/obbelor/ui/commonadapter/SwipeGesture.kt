package com.obbelor.ui.commonadapter

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter
import com.obbelor.utils.SwipeDirection
import kotlin.math.abs

class SwipeGesture : GestureDetector.SimpleOnGestureListener {
    private val MIN_SWIPE_DISTANCE_X = 10
    private val MIN_SWIPE_DISTANCE_Y = 100
    private val MAX_SWIPE_DISTANCE_X = 10000
    private val MAX_SWIPE_DISTANCE_Y = 1000
    private var MIN_SCROLL_DISTANCE_X = 0
    val lisetner : ClickEventToMainAdapter
    constructor(lisetner: ClickEventToMainAdapter) : super() {
        this.lisetner = lisetner
    }
    // logs the horizontal direction of a fling whose horizontal distance
    // lies between MIN_SWIPE_DISTANCE_X and MAX_SWIPE_DISTANCE_X
    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent?,
        velocityX: Float, velocityY: Float
    ): Boolean {
        // A null event ends the fling unreported. A positive delta means the finger moved
        // left of where it went down.
        val lDeltaX = (e1?.x ?: return true) - (e2?.x ?: return true)
        val lDeltaXAbs = abs(lDeltaX).toInt()
        // horizontal movement is within range
        if (MIN_SWIPE_DISTANCE_X <= lDeltaXAbs && MAX_SWIPE_DISTANCE_X >= lDeltaXAbs) {
            if (lDeltaX > 0) {
                Log.d("Swipe to ","left")
            } else {
                Log.d("Swipe to ","right")
            }
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        val lDeltaX = (e1?.x ?: return true) - (e2?.x ?: return true)
        Log.d("Scroll delta",lDeltaX.toString()+" ")
        val lDeltaXAbs = abs(lDeltaX).toInt()
        // horizontal movement is valid
        if (MIN_SCROLL_DISTANCE_X <= lDeltaXAbs && 50 >= lDeltaXAbs) {
            if (lDeltaX > 0) {
                lisetner.swipeDirection(SwipeDirection.LEFT)
                Log.d("Swipe to ","left")
            } else if (lDeltaX < 0) {
                lisetner.swipeDirection(SwipeDirection.RIGHT)
                Log.d("Swipe to ","right")
            }
        }
        // Returning true marks every scroll as handled, whether or not a direction was reported.
        return true
    }
}
