package com.jalbero.ccadfree.module.file

import android.app.Application
import com.jalbero.ccadfree.module.base.MYBaseViewModel

/**
 * 文件
 */
class FileTabViewModel(app: Application) : MYBaseViewModel(app)
