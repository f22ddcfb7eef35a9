/*
 * Checks that the ApiService built from AppModule's providers sends a request aimed at a foreign
 * host to the test backend instead. A stub route echoes back the host and the rest of the path it
 * received, and the test reads both out of the Resource that the call's LiveData delivers.
 */
package com.obbelor.di

import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.await
import com.obbelor.model.network.Status
import com.obbelor.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class AppModuleTest {
    @get:Rule
    val server = TestBackend()

    @Test
    fun requestsToAnyHostReachTheConfiguredBackend() {
        // group(1) takes what follows /core-test/, so for this URL it is c42/participate.
        // request.host should still be the host the app asked for.
        server.backend.on("GET", "/core-test/(.*)") { request ->
            Backend.Reply(200, JsonObject().apply {
                addProperty("host", request.host)
                addProperty("rest", request.group(1))
            })
        }
        val resource = server.apiService()
            .getSubmissionId("https://contests.elsewhere.example/core-test/c42/participate").await()
        assertEquals(Status.SUCCESS, resource.status)
        val answer = resource.data as Map<*, *>
        assertEquals("contests.elsewhere.example", answer["host"])
        assertEquals("c42/participate", answer["rest"])
    }
}
