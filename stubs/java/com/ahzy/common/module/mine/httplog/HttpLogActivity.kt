// Stand-in for the ahzy framework's HTTP log page: lists the HttpLog entries of cacheDir/httpLog.log (a Moshi JSON list), newest first.
package com.ahzy.common.module.mine.httplog

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.widget.TopBar
import com.ahzy.common.data.bean.HttpLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.koin.core.context.GlobalContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HttpLogActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val logs = readLogs()
        if (logs.isEmpty()) list.addView(TextView(this).apply { text = "暂无日志" })
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        for (log in logs.asReversed()) {
            list.addView(TextView(this).apply {
                setPadding(24, 16, 24, 16)
                text = "${format.format(Date(log.requestTime))} (${log.responseTime - log.requestTime} ms)\n${log.request}\n${log.response ?: ""}"
            })
        }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TopBar(this).apply { setTitle("HTTP日志"); setOnBackClick { finish() } })
        page.addView(ScrollView(this).apply { addView(list) })
        setContentView(page)
    }

    private fun readLogs(): List<HttpLog> {
        val file = File(cacheDir, "httpLog.log")
        if (!file.exists()) return emptyList()
        val adapter = GlobalContext.get().get<Moshi>().adapter<List<HttpLog>>(Types.newParameterizedType(List::class.java, HttpLog::class.java))
        return try { adapter.fromJson(file.readText()) ?: emptyList() } catch (e: Exception) { emptyList() }
    }
}
