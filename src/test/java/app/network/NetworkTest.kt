/*
 * Robolectric tests of the network layer: HttpLogInterceptor's JSON log file, the
 * DynamicUrlService Retrofit interface, and SyncTimeCache's stored time difference. Before each
 * test, Koin starts with one Moshi single and a MockWebServer listens on 127.0.0.1. Every call
 * goes through an OkHttpClient that carries the interceptor. Teardown shuts down the server and
 * stops Koin.
 */
package app.network

import android.app.Application
import app.storage.get
import com.ahzy.common.data.bean.HttpLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()
    private val server = MockWebServer()
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        startKoin { androidContext(app); modules(module { single { moshi } }) }
        // Port 0 lets the system pick a free port; server.url builds addresses that use it.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        client = OkHttpClient.Builder().addInterceptor(HttpLogInterceptor()).build()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // stopKoin lets the next test's startKoin succeed, because Koin refuses a second start
        // while one is running.
        stopKoin()
    }

    @Test
    fun interceptorLogsEachCallKeepingTheNewest100() {
        // Reads the log file as a JSON array of HttpLog.
        val adapter = moshi.adapter<List<HttpLog>>(Types.newParameterizedType(List::class.java, HttpLog::class.java))
        val file = HttpLogInterceptor.logFile
        fun logs() = adapter.fromJson(file.readText())!!
        fun call(path: String, level: String? = null) = Request.Builder().url(server.url(path))
            .apply { if (level != null) header("HTTP_LOG_LEVEL", level) }.build()
        // Four queued responses, answered in order: ok 0 to the login, ok 1 to quiet, ok 2 to
        // loud, ok 3 to last.
        repeat(4) { server.enqueue(MockResponse().setHeader("Content-Type", "text/plain").setBody("ok $it")) }

        // The file holds invalid JSON, yet after the login the log has exactly one entry: the
        // interceptor starts a new list instead of failing.
        file.writeText("{not json")
        val login = call("/login").newBuilder().post(FormBody.Builder().add("name", "张三").build()).build()
        assertEquals("ok 0", client.newCall(login).execute().body!!.string())
        val entry = logs().single()
        // For a form POST, the logged address is the URL with the form field appended as a query
        // string.
        assertEquals("网络请求:方法: POST, 地址: ${server.url("/login")}?name=张三", entry.request)
        assertEquals("ok 0", entry.response)

        client.newCall(call("/quiet", "NONE")).execute().close()
        // Removes the login request from the server's queue so that the next takeRequest returns
        // /quiet.
        server.takeRequest()
        // With level NONE the header reaches the server and nothing is logged, so the count stays
        // at 1.
        assertEquals("NONE", server.takeRequest().getHeader("HTTP_LOG_LEVEL"))
        assertEquals(1, logs().size)
        client.newCall(call("/loud", "BODY")).execute().close()
        // With level BODY the header is removed before the request leaves the client, and a second
        // entry is logged.
        assertNull(server.takeRequest().getHeader("HTTP_LOG_LEVEL"))
        assertEquals(2, logs().size)

        // 100 stored entries with requests old 0 to old 99.
        file.writeText(adapter.toJson(List(100) { HttpLog(it.toLong(), "old $it", it.toLong(), null) }))
        client.newCall(call("/last")).execute().close()
        val kept = logs()
        // One more call keeps the size at 100: old 0 is dropped, so old 1 comes first and the new
        // ok 3 comes last.
        assertEquals(100, kept.size)
        assertEquals("old 1", kept.first().request)
        assertEquals("ok 3", kept.last().response)
    }

    @Test
    fun dynamicUrlServiceSendsFieldsBodyQueryAndHeaders() = runBlocking {
        // The base URL ends in /api/, so a relative path such as user/login resolves to
        // /api/user/login.
        val service = Retrofit.Builder().baseUrl(server.url("/api/")).client(client).build()
            .create(DynamicUrlService::class.java)
        val headers = mapOf("token" to "t1")
        repeat(3) { server.enqueue(MockResponse().setBody("answer $it")) }

        assertEquals("answer 0", service.postForm("user/login", mapOf("name" to "a"), headers)!!.body()!!.string())
        server.takeRequest().run {
            assertEquals("POST /api/user/login", "$method $path")
            // The field map goes out form-encoded in the body.
            assertEquals("name=a", body.readUtf8())
            assertEquals("t1", getHeader("token"))
        }
        val json = "{\"id\":1}".toRequestBody("application/json".toMediaType())
        assertEquals("answer 1", service.postBody("doc/save", json, headers)!!.body()!!.string())
        server.takeRequest().run {
            assertEquals("POST /api/doc/save", "$method $path")
            assertEquals("{\"id\":1}", body.readUtf8())
        }
        val url = server.url("/other/list").toString()
        // A full URL replaces the base, so the request goes to /other/list outside /api/, and the
        // query map adds ?page=2.
        assertEquals("answer 2", service.getByUrl(url, mapOf("page" to "2"), headers)!!.body()!!.string())
        server.takeRequest().run {
            assertEquals("GET /other/list?page=2", "$method $path")
            assertEquals("t1", getHeader("token"))
        }
    }

    @Test
    fun syncTimeCacheReadsStoredDifference() {
        // The key has not been written yet, so get returns the default that is passed in.
        assertEquals(0L, get(app, "sp_diff_time", 0L))
        // commit writes the value into the app's packageName_preferences file synchronously,
        // before the lazy reads it back as 1500.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putLong("sp_diff_time", 1500L).commit()
        assertEquals(1500L, SyncTimeCache.diffTimeLazy.value)
    }
}
