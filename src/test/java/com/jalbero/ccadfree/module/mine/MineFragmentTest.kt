/*
 * Tests the Mine page's signed-in header, its rows and the page each row opens. Remote-config
 * values are planted by writing straight into RemoteConfigUtil's shared preferences before the
 * page opens. Sign-in state is set through UserAccount, or by tapping through the login page. A
 * pause and resume, followed by an idle, makes the header show the new state. Navigation uses
 * openPage, follow, next and text from Pages.kt.
 */
package com.jalbero.ccadfree.module.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.ahzy.base.util.ContainerActivity
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.RemoteConfigUtil
import config.AppUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Stores Booleans as booleans and every other value as its toString(). commit() writes
     * synchronously, so the value is in place before the page reads it.
     */
    private fun config(key: String, value: Any) =
        app.getSharedPreferences(RemoteConfigUtil.PREFS, Context.MODE_PRIVATE).edit().apply {
            if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
        }.commit()

    private fun mine() = openPage(MineFragment::class.java)

    /**
     * Taps the label's parent view, the whole row, rather than the label itself.
     */
    private fun Activity.clickItem(title: String) = (text(title).parent as View).performClick()

    @Test
    fun headerSignsInThroughLoginPageAndShowsUserName() {
        val mine = mine()
        assertEquals("暂未开通会员", mine.get().text("暂未开通会员").text)
        (mine.get().text("点击头像登录").parent.parent as View).performClick()
        val login = follow<WeChatLoginActivity>(mine.get().next())
        login.get().text("微信登录").performClick()
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login.get()).resultCode)
        // The page updates its header only after a pause and resume, and the idle runs the work
        // that follows.
        mine.pause().resume(); idle()
        mine.get().text("微信用户")
        mine.get().text("暂未开通会员")
    }

    @Test
    fun memberSetByTestShowsActiveStateAndExpiryDate() {
        // The expiry is given with a time, but the page shows only its date part, so "2030-01-02
        // 03:04:05" appears as 2030-01-02.
        UserAccount.saveUser(app, User("会员甲", null, "QQ", true, "2030-01-02 03:04:05"))
        val mine = mine().get()
        mine.text("会员权效中")
        mine.text("会员于2030-01-02到期")
    }

    @Test
    fun itemsOpenTheirPages() {
        UserAccount.login(app, LoginChannel.QQ)
        val mine = mine().get()
        // next() consumes one intent per tap, so each pass through the loop checks the page opened
        // by its own row.
        for ((title, page) in listOf("意见反馈" to FeedbackFragment::class.java, "账号管理" to AccountSettingFragment::class.java)) {
            mine.clickItem(title)
            assertEquals(page.name, mine.next().getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        }
        // Both agreement rows open the same web fragment and differ only in the url and title
        // placed in EXTRA_ARGS.
        for ((title, url) in listOf("用户协议" to AppUrls.userUrl, "隐私政策" to AppUrls.privacyUrl)) {
            mine.clickItem(title)
            val intent = mine.next()
            assertEquals(WebPageFragment::class.java.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
            val args = intent.getBundleExtra(ContainerActivity.EXTRA_ARGS)!!
            assertEquals(listOf(url, title), listOf(args.getString("url"), args.getString("title")))
        }
    }

    @Test
    fun accountSignOutReturnsHeaderToSignedOut() {
        UserAccount.login(app, LoginChannel.WECHAT)
        val mine = mine()
        mine.get().clickItem("账号管理")
        // Signs out from the account page opened from the Mine row.
        follow<ContainerActivity>(mine.get().next()).get().text("退出登录").performClick()
        mine.pause().resume(); idle()
        mine.get().text("点击头像登录")
    }

    @Test
    fun contactCopiesConfiguredEmail() {
        config("email_address", "help@example.com")
        mine().get().clickItem("联系我们")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The configured address is copied as the clip's first item, followed by a confirmation
        // toast.
        assertEquals("help@example.com", clipboard!!.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactRefusesMalformedEmail() {
        config("email_address", "help at example")
        val mine = mine().get()
        // A value that is not an email address makes the click itself throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mine.clickItem("联系我们") }
    }

    @Test
    fun contactOnTestChannelOpensHttpLog() {
        config("channel", "test")
        val mine = mine().get()
        mine.clickItem("联系我们")
        // On the test channel the row opens the HTTP log instead and leaves the clipboard empty.
        assertEquals(HttpLogActivity::class.java.name, mine.next().component!!.className)
        assertFalse(app.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
    }

    @Test
    fun updateAndSignedOutAccountToast() {
        UserAccount.login(app, LoginChannel.QQ)
        val mine = mine().get()
        mine.clickItem("版本更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Saving a null user signs out, so the account row then shows a toast instead of opening a
        // page.
        UserAccount.saveUser(app, null)
        mine.clickItem("账号管理")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun itemRunsAfterInterstitialWhenSwitchOn() {
        // With the interstitial switch on, the row still ends up opening its page.
        config("mine_module_click_inter_ad", true)
        val mine = mine().get()
        mine.clickItem("意见反馈")
        assertEquals(FeedbackFragment::class.java.name, mine.next().getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }
}
