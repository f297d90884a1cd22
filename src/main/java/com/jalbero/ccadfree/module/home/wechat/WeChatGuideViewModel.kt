/*
 * View model for the guide screen, adding nothing to MYBaseViewModel.
 */
package com.jalbero.ccadfree.module.home.wechat

import android.app.Application
import com.jalbero.ccadfree.module.base.MYBaseViewModel

class WeChatGuideViewModel(app: Application) : MYBaseViewModel(app)
