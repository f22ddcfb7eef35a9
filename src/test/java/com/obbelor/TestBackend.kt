package com.obbelor

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obbelor.stub.Backend
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Test rule: runs the backend replacement (stubs/backend) on a free port for one test and points
 * the app at it through the obbelor.backend setting.
 *
 *     @get:Rule val server = TestBackend()
 */
class TestBackend : ExternalResource() {
    val backend = Backend()
    lateinit var url: String
        private set

    override fun before() {
        url = backend.start(0)
        System.setProperty("obbelor.backend", url)
    }

    override fun after() {
        System.clearProperty("obbelor.backend")
        backend.stop()
    }
}

/**
 * Waits (up to 10 s) for the LiveData's first value, running the main looper meanwhile so
 * postValue and Retrofit's main-thread callbacks get through.
 */
fun <T> LiveData<T>.await(): T {
    var value: Any? = NONE
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
        val deadline = System.currentTimeMillis() + 10_000
        while (value === NONE) {
            check(System.currentTimeMillis() < deadline) { "no value within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    } finally {
        removeObserver(observer)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private val NONE = Any()
