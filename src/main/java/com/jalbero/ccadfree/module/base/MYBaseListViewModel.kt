package com.jalbero.ccadfree.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.LoadType
import org.greenrobot.eventbus.EventBus

/**
 * List view model: fetchData gives the whole list, which lands in items. With isAutoRefresh the
 * subclass's EventBus subscribers are registered for the model's lifetime.
 */
open class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    val appContext: Context = app
    val items = MutableLiveData<List<T>>()
    var pageIndex = 0
    var loadedCount = 0
    var pageOffset = 0

    init {
        // This runs in the base init, before subclass fields are set, so an isAutoRefresh override
        // must not read them. EventBus throws on register when the class has no @Subscribe method.
        if (isAutoRefresh()) EventBus.getDefault().register(this)
    }

    open fun fetchData(): List<T>? = null

    open fun isAutoRefresh(): Boolean = false

    fun load(loadType: LoadType) {
        // A null from fetchData counts as an empty list. loadType is not read, so every load
        // replaces the whole list.
        val list = fetchData().orEmpty()
        loadedCount = list.size
        onLoaded(list, true)
    }

    open fun onLoaded(items: List<T>, isReset: Boolean) {
        this.items.value = items
    }

    open fun onAppended(items: List<T>, isReset: Boolean) {
        // Builds a new list; a value still null before the first load counts as empty.
        this.items.value = this.items.value.orEmpty() + items
    }

    override fun onCleared() {
        super.onCleared()
        // This runs even when init did not register. EventBus then only logs that the subscriber
        // was not registered.
        EventBus.getDefault().unregister(this)
    }
}
