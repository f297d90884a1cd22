/*
 * Tests the login page opened through LoginLauncher: it shows only the channels passed in, signs
 * in with the one tapped, returns RESULT_OK and finishes. An empty channel list throws before
 * anything is started. The WeChat callback activities finish as soon as they are created.
 * Navigation relies on the shared helpers in Pages.kt.
 */
package com.jalbero.ccadfree.module.mine

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.LoginChannel
import com.jalbero.ccadfree.module.mine.login.LoginActivity
import com.jalbero.ccadfree.wxapi.WXEntryActivity
import com.jalbero.ccadfree.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A plain activity that serves only as the launcher, so the intent LoginLauncher starts can be
     * read back from it.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun listsGivenChannelsAndSignsInWithTheChosenOne() {
        LoginActivity.LoginLauncher.startWithChannels(host, listOf(LoginChannel.QQ))
        val login = follow<LoginActivity>(host.next()).get()
        assertEquals("未登录", login.text("未登录").text)
        // Only QQ was passed, so the WeChat button is absent (find returns null when a label is
        // missing or hidden).
        assertNull(login.window.decorView.find("微信登录"))
        login.text("QQ登录").performClick()
        assertEquals("QQ用户", UserAccount.getUser(app)!!.nickName)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
    }

    @Test
    fun emptyChannelListIsRefused() {
        // Any exception type passes, and the check that follows shows it is raised before an
        // intent is recorded.
        assertThrows(Exception::class.java) { LoginActivity.LoginLauncher.startWithChannels(host, emptyList()) }
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun weChatEntryActivitiesCloseAfterDispatch() {
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Only create() runs, which is enough for these activities to finish.
            assertTrue(Robolectric.buildActivity(cls).create().get().isFinishing)
        }
    }
}
