/*
 * View model for the guide screen, adding nothing to MYBaseViewModel.
 */
package com.jalbero.ccadfree.module.home.qq

import android.app.Application
import com.jalbero.ccadfree.module.base.MYBaseViewModel

class QqGuideViewModel(app: Application) : MYBaseViewModel(app)
