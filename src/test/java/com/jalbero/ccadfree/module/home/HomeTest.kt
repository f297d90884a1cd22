/*
 * Robolectric tests that drive the main screen through its visible labels and check which screen
 * each tap opens, mostly by reading the next intent the activity started. The helpers work as a
 * chain: views flattens the window, click picks a label from that list and taps it, and idle runs
 * the main looper so posted work and timers can fire. start builds and resumes an activity, and
 * page reads which fragment class a ContainerActivity intent asks for. The nested Media provider
 * stands in for the media store in the local-file test.
 */
package com.jalbero.ccadfree.module.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.util.ContainerActivity
import com.eltalia.android.CADViewerDwgActivity
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.module.home.local.list.LocalCadFileListFragment
import com.jalbero.ccadfree.module.home.qq.QqGuideFragment
import com.jalbero.ccadfree.module.home.wechat.WeChatGuideFragment
import com.jalbero.ccadfree.module.main.MainActivity
import com.jalbero.ccadfree.module.mine.member.MemberFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by ms and runs every task that falls due; the default of 0
     * runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Lists the root and then each child's subtree in child order, so a later first{} finds the
     * earliest match in layout order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Matches the exact label text, and first throws if no TextView has it. The 100 ms idle lets
     * click handlers that post work finish before the caller asserts.
     */
    private fun click(root: View, text: String) =
        views(root).first { (it as? TextView)?.text?.toString() == text }.performClick().also { idle(100) }

    /**
     * setup() takes the activity through create, start and resume, and the idle then runs whatever
     * the screen posted on startup.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle(100) }

    private fun home() = start(MainActivity::class.java)

    /**
     * Each call takes one started intent off the activity's shadow record, so two taps need two
     * calls. Calling it when nothing was started fails on a null intent.
     */
    private fun page(activity: Activity) = shadowOf(activity).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT)

    /**
     * single() throws unless the latest dialog holds exactly one TextView, so this also checks the
     * dialog's layout.
     */
    private fun dialogWatch() = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().single()

    @Test
    fun firstRunCopiesSamplesAndBannerTapOpensSample() {
        val main = home()
        val dir = app.getExternalFilesDir("CADViewer/Home")!!
        // Five samples, each with a .jpg beside it, give ten names; both sides are sorted so the
        // order in which the directory lists them does not matter.
        assertEquals((1..5).flatMap { listOf("sample$it.dwg", "sample$it.dwg.jpg") }.sorted(), dir.list()!!.sorted())
        // Finds the banner's image view by its simple class name, because the test only needs
        // something inside the banner that can take a click.
        views(main.window.decorView).first { it.id == R.id.banner }.let { views(it) }
            .first { it.javaClass.simpleName == "QMUIRadiusImageView" }.performClick()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(CADViewerDwgActivity::class.java.name, viewer.component!!.className)
        // Any of the five samples is accepted, so the test passes whichever banner page is on
        // screen.
        assertTrue(viewer.getStringExtra("file")!!.matches(Regex("${dir.absolutePath}/sample[1-5].dwg")))
        // The default of 0 is returned when the extra is absent, so reading 1 proves the banner
        // set the mode.
        assertEquals(1, viewer.getIntExtra("mode", 0))
        // A later start finds Home and does not copy again.
        File(dir, "sample1.dwg").writeText("kept")
        home()
        assertEquals("kept", File(dir, "sample1.dwg").readText())
    }

    @Test
    fun weChatCountdownEndOpensWeChatGuide() {
        val main = home()
        click(main.window.decorView, "微信导入")
        // The dialog opens showing the full five seconds in its label.
        assertTrue(dialogWatch().text.contains("微信导入教程(5s)"))
        // 5100 ms covers five one-second ticks plus a 100 ms margin, after which the guide page is
        // started and the dialog is no longer showing.
        idle(5100)
        assertEquals(WeChatGuideFragment::class.java.name, page(main))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun qqWatchOpensQqGuideAndCancelStopsCountdown() {
        val main = home()
        click(main.window.decorView, "QQ导入")
        // After cancel, six seconds pass with no page started, and the view model's countDown
        // still reads 5.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel)!!.performClick()
        idle(6000)
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(5L, (main.supportFragmentManager.findFragmentById(R.id.real_tab_content) as HomeFragment).viewModel.countDown.value)
        click(main.window.decorView, "QQ导入")
        // Tapping the dialog's only label opens the guide at once, without waiting for the
        // countdown.
        dialogWatch().performClick()
        assertEquals(QqGuideFragment::class.java.name, page(main))
    }

    /**
     * Opens a guide fragment the way the app's own intents do, by naming its class in
     * EXTRA_FRAGMENT.
     */
    private fun guide(cls: Class<*>) = start(ContainerActivity::class.java,
        Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name))

    @Test
    fun guideButtonToastsWhenAppMissingAndOpensItWhenInstalled() {
        val qq = guide(QqGuideFragment::class.java)
        // No launcher activity is registered for QQ, so the package manager resolves nothing and
        // the button only shows a toast.
        click(qq.window.decorView, app.getString(R.string.home_open_qq))
        assertEquals("未安装此App", ShadowToast.getTextOfLatestToast())
        // Registers a launcher entry for the WeChat package so the package manager resolves it;
        // the WeChat button then starts an intent aimed at that package.
        val info = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "Launcher" }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"),
            ResolveInfo().apply { activityInfo = info })
        val weChat = guide(WeChatGuideFragment::class.java)
        click(weChat.window.decorView, app.getString(R.string.home_open_wechat))
        assertEquals("com.tencent.mm", shadowOf(weChat).nextStartedActivity.`package`)
    }

    @Test
    fun localListShowsMediaStoreDrawingsAfterRefreshAndOpensOne() {
        val main = home()
        click(main.window.decorView, "本地CAD文件")
        // Builds the local-file page from the intent the home screen just started, so it runs with
        // the same fragment and extras.
        val list = start(ContainerActivity::class.java, shadowOf(main).nextStartedActivity)
        val refresh = list.findViewById<TextView>(R.id.tvRefresh)!!
        // Before any media provider exists, the page holds only the list fragment and keeps its
        // refresh prompt visible.
        assertTrue(list.supportFragmentManager.fragments.single() is LocalCadFileListFragment && refresh.isShown)
        // Registers Media under the media store's authority so the fragment's queries reach it;
        // the idle gives the fragment time to react.
        Robolectric.setupContentProvider(Media::class.java, "media")
        idle(1000)
        refresh.performClick()
        idle()
        assertTrue(!refresh.isShown)
        click(list.window.decorView, app.getString(R.string.home_open))
        // The path comes from the single row that Media returns.
        assertEquals("/sdcard/plan.dwg", shadowOf(list).nextStartedActivity.getStringExtra("file"))
    }

    @Test
    fun memberEntryOpensMemberPage() {
        val main = home()
        click(main.window.decorView, "开通会员")
        assertEquals(MemberFragment::class.java.name, page(main))
    }

    /** MediaStore holding one drawing of a queried MIME type. */
    class Media : ContentProvider() {
        /**
         * The projection becomes the cursor's columns, and addRow needs exactly as many values as
         * there are columns, so the caller must ask for five columns in this order. A row is
         * returned only when the selection args include the DWG MIME type, and null selection args
         * throw.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, order: String?) =
            MatrixCursor(p).apply { if ("image/vnd.dwg" in args!!) addRow(arrayOf(1, "image/vnd.dwg", "plan", 1700000000L, "/sdcard/plan.dwg")) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<String>?) = 0
    }
}
