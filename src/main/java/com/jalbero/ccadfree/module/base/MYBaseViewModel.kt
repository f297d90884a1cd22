package com.jalbero.ccadfree.module.base

import android.app.Application

import com.ahzy.base.arch.BaseViewModel

/**
 * Base of the app's page view models.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
