/*
 * Base activity that makes the window immersive with a light status bar on creation, and reports
 * foreground or background through pageState, updated in onResume and onPause. These lifecycle
 * overrides are final, so subclasses cannot change this behaviour.
 */
package com.jalbero.ccadfree.module.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState

import page.PageContract

import statusbar.StatusBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageContract {

    @JvmField
    var currentPageState: PageState = PageState.BACKGROUND

    final override val pageState: PageState
        get() = currentPageState

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setImmersive(this)
        StatusBarHelper.setLightStatusBar(this)
    }

    final override fun onPause() {
        super.onPause()
        currentPageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()
        currentPageState = PageState.FOREGROUND
    }
}
