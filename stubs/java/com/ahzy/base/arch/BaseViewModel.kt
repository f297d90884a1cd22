// Stand-in for the ahzy framework's MVVM base view model: holds the app, a loading flag and the page it acts for.
package com.ahzy.base.arch

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    val loading = MutableLiveData(false)

    var viewModelAction: Fragment? = null
        private set

    fun setViewModelAction(fragment: Fragment) {
        viewModelAction = fragment
    }

    fun dismissLoading() {
        loading.value = false
    }

    open fun onAdLoadFail() {
        dismissLoading()
    }

    companion object {
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) {
            viewModel.loading.value = true
        }
    }
}
