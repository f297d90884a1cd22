/*
 * View model for MainActivity that adds nothing to MYBaseViewModel.
 */
package com.jalbero.ccadfree.module.main

import android.app.Application
import com.jalbero.ccadfree.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
