package com.obbelor.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** A one-time message (a snackbar text) reaches only the first observer that sees it. */
class EventObserverTest {
    @Test
    fun anEventIsHandledOnce() {
        val seen = mutableListOf<String>()
        val event = Event("Saved")
        EventObserver<String> { seen += "first:$it" }.onChanged(event)
        EventObserver<String> { seen += "second:$it" }.onChanged(event)
        assertEquals(listOf("first:Saved"), seen)
        assertEquals("Saved", event.peekContent())
    }
}
