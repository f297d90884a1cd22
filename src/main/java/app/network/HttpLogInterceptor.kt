/*
 * An OkHttp interceptor that records each request and its plain-text response in a JSON list kept
 * in the cache directory. A per-request HTTP_LOG_LEVEL header can switch logging off, and the
 * header is stripped before the request is sent. The request line and its decoded body are built
 * first; then the call proceeds, and the response body is read without being consumed. Each entry
 * is added under a lock on this instance, so two calls never read and rewrite the file at once.
 */
package app.network

import android.content.Context
import android.net.Uri
import app.util.isPlaintext
import com.ahzy.base.net.interceptor.HttpLoggingInterceptor
import com.ahzy.common.data.bean.HttpLog
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source
import org.koin.core.context.GlobalContext

class HttpLogInterceptor: Interceptor {
    /**
     * Creating the file here means the first read in intercept can open it; its empty content then
     * fails to parse, and the catch turns that into an empty list.
     */
    init {
        if (!logFile.exists()) logFile.createNewFile()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val logLevel = originalRequest.header("HTTP_LOG_LEVEL")
        // Only the value NONE skips logging; any other value, or no header at all, gets logged.
        if (logLevel == HttpLoggingInterceptor.Level.NONE.name) {
            return chain.proceed(originalRequest)
        }
        // The control header is removed so it never reaches the server.
        val request = if (logLevel != null) originalRequest.newBuilder()
            .removeHeader("HTTP_LOG_LEVEL").build() else originalRequest

        val requestBuffer = Buffer()
        val requestBody = request.body
        requestBody?.writeTo(requestBuffer)
        val requestSb = StringBuilder(
            String.format(
                Locale.CHINA, "网络请求:方法: %s, 地址: %s", request.method, request
                    .url
            )
        )
        // A form body such as a=1&b=x%20y is appended as ?a=1&b=x y.
        if (requestBody != null && requestBody.contentLength() != 0L) {
            requestSb.append("?")
            val charset = Charset.forName("UTF-8")
            val body = requestBuffer.readString(charset)
            requestSb.append(Uri.decode(body))
        }
        val (startTime, requestStr) = System.currentTimeMillis() to requestSb.toString()
        val response = chain.proceed(request)
        val contentType = response.headers["Content-Type"]
        // Responses that advertise byte ranges, or that have a blank Content-Type, are returned
        // without being logged.
        if (response.headers["Accept-Ranges"] != null || (contentType != null && contentType.isBlank())) return response
        val responseBody = response.body
        val source = responseBody!!.source()
        // Buffering the whole body lets the clone below read it while the caller still receives
        // the full stream.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer // 获得缓存对象
        var charset = StandardCharsets.UTF_8
        val contentTypeB = responseBody.contentType()
        if (contentTypeB != null) {
            charset = contentTypeB.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        }
        val end = System.currentTimeMillis()
        val responsStr = if (responseBody.contentLength() != 0L && buffer.isPlaintext()) {
            buffer.clone().readString(charset)
        } else null
        val log = HttpLog(startTime, requestStr, end, responsStr)
        synchronized(this@HttpLogInterceptor) {
            val moshi = GlobalContext.get().get<Moshi>()
            val listType = Types.newParameterizedType(
                List::class.java,
                HttpLog::class.java
            )
            val jsonAdapter = moshi.adapter<List<HttpLog>>(listType)
            // Malformed file content falls back to an empty list, so a damaged log starts over
            // instead of failing the request.
            val logs = logFile.source().buffer().use {
                try {
                    jsonAdapter.fromJson(JsonReader.of(it))?.toMutableList() ?: mutableListOf()
                } catch (e: Exception) { mutableListOf<HttpLog>() }
            }
            logs.add(log)
            // only the latest 100 entries are kept in the file
            logFile.sink().buffer().use { sink ->
                val jsonWriter = JsonWriter.of(sink)
                // With 100 entries stored and one added, takeLast drops the oldest; the sink
                // overwrites the whole file.
                jsonAdapter.toJson(jsonWriter, logs.takeLast(100))
                sink.flush()
            }
        }
        return response
    }

    companion object {
        /**
         * Resolved from Koin when the class loads, so Koin must be started before this interceptor
         * is first used.
         */
        val logFile = GlobalContext.get().get<Context>().let {
            File(it.cacheDir, "httpLog.log")
        }
        private val simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }

}
