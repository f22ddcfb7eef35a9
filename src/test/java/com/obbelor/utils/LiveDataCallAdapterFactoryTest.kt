/*
 * Checks LiveDataCallAdapterFactory on a Retrofit built against the stub server with Gson and that
 * factory. Methods returning LiveData of Resource become SUCCESS with the body as data on a 200,
 * and ERROR with null data and the error body in the message on an HTTP error. A suspend method
 * returning a plain object is expected to be handled by Retrofit itself, untouched by the factory.
 */
package com.obbelor.utils

import androidx.lifecycle.LiveData
import org.robolectric.RobolectricTestRunner
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.await
import com.obbelor.model.network.Resource
import com.obbelor.model.network.Status
import com.obbelor.stub.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class LiveDataCallAdapterFactoryTest {
    @get:Rule
    val server = TestBackend()

    /**
     * live and plain hit the same echo route, so only the return type decides which adapter
     * answers.
     */
    interface Api {
        @GET("/core-test/echo")
        fun live(): LiveData<Resource<JsonObject>>

        // No route is registered for this path, so the backend answers with an error whose body
        // contains "No such endpoint".
        @GET("/nothing-here")
        fun missing(): LiveData<Resource<JsonObject>>

        @GET("/core-test/echo")
        suspend fun plain(): JsonObject
    }

    private fun api(): Api {
        // Registered on every api() call; Backend.ok("hi", null) gives a body whose message is
        // "hi" and whose status is 200, as the assertions read.
        server.backend.on("GET", "/core-test/echo") { Backend.Reply(200, Backend.ok("hi", null)) }
        return Retrofit.Builder().baseUrl(server.url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(Api::class.java)
    }

    @Test
    fun answerBecomesSuccessResource() {
        val resource = api().live().await()
        assertEquals(Status.SUCCESS, resource.status)
        assertEquals("hi", resource.data.get("message").asString)
    }

    @Test
    fun httpErrorBecomesErrorResourceWithTheBody() {
        val resource = api().missing().await()
        assertEquals(Status.ERROR, resource.status)
        assertNull(resource.data)
        // The message is also the assertion's failure text, so a mismatch shows what came back.
        assertTrue(resource.message, resource.message.contains("No such endpoint"))
    }

    @Test
    fun otherReturnTypesKeepRetrofitsOwnAdapter() {
        assertEquals(200, runBlocking { api().plain() }.get("status").asInt)
    }
}
