package com.obbelor

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obbelor.api.ApiService
import com.obbelor.di.AppModule
import com.obbelor.stub.Backend
import com.obbelor.utils.HttpInterceptor
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test rule: runs the backend replacement (stubs/backend) on a free port for one test and points
 * the app at it through the obbelor.backend setting.
 *
 *     @get:Rule val server = TestBackend()
 *     val api = server.apiService()
 */
class TestBackend : ExternalResource() {
    val backend = Backend()
    lateinit var url: String
        private set

    override fun before() {
        url = backend.start(0)
        System.setProperty("obbelor.backend", url)
    }

    /**
     * The app's ApiService, built by AppModule's own provide* methods as the component builds it
     * (so it carries HttpInterceptor and the redirect to this backend).
     */
    fun apiService(app: Application = RuntimeEnvironment.getApplication()): ApiService {
        val module = AppModule()
        val context = module.provideContext(app)
        val interceptor = HttpInterceptor(context, module.providePreferenceUtil(app))
        val client = module.provideOkHttpClient(
            module.provideHttpLoggingInterceptor(), module.provideCache(context), interceptor
        )
        return module.provideApiService(client)
    }

    override fun after() {
        // Answers still on their way are delivered within this test while the backend runs, so a
        // late failure can't reach the next test's main looper.
        val deadline = System.currentTimeMillis() + 200
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
