// Stand-in for the ahzy framework's main page: binds the app's activity_main layout and hands over in onActivityCreated.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : FragmentActivity() {

    lateinit var mViewBinding: ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        onActivityCreated(savedInstanceState)
    }
}
