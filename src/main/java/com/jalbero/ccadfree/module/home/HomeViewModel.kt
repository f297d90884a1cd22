/*
 * Runs a five-second countdown for the import dialog, publishing whole seconds left through
 * countDown and calling the callback at zero.
 */
package com.jalbero.ccadfree.module.home

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.jalbero.ccadfree.module.base.MYBaseViewModel

/**
 * 首页
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {
    /** Seconds left on the import dialog. */
    val countDown = MutableLiveData<Long>()
    private var timer: CountDownTimer? = null

    fun startCountDown(finished: () -> Unit) {
        // Cancelling first keeps one timer alive, so a rebound dialog doesn't leave an older one
        // firing.
        timer?.cancel()
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 4999 ms shows 5, 1001 ms shows 2.
                countDown.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                countDown.value = 0
                finished()
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
    }
}
