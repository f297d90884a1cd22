package app.network

import android.app.Application
import app.storage.get
import org.koin.java.KoinJavaComponent

object SyncTimeCache {
    // value stored under "sp_diff_time", read on first access
    val diffTimeLazy = lazy {
        get(KoinJavaComponent.get<Application>(Application::class.java, null, null), "sp_diff_time", 0L)
    }
    /**
     * Null means no value has been set in memory.
     */
    var diffTime: Long? = null
}
