package com.jalbero.ccadfree.module.home

import android.app.Application
import com.jalbero.ccadfree.module.base.MYBaseViewModel

/**
 * 首页
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {
}
