/*
 * The Files tab page runs inside a ContainerActivity. files builds the page and sets controller
 * and main. list selects a pager page and returns that page's RecyclerView. rows, row and action
 * read or click list rows by their text, and opened reads the next intent main started. copy
 * writes drawings under CADViewer/Copy in external files, and the subfolder decides a row's source
 * label. RewardAdHelper.earned is set back to true after each test because one test sets it false.
 */
package com.jalbero.ccadfree.module.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.User
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.RemoteConfigUtil
import com.eltalia.android.CADViewerDwgActivity
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.module.file.list.FileListFragment
import com.ahzy.base.util.ContainerActivity
import com.jalbero.ccadfree.module.mine.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: Activity
    private lateinit var controller: ActivityController<ContainerActivity>

    @After
    fun reset() {
        RewardAdHelper.earned = true
    }

    /**
     * Advances the looper clock 100 ms and runs what became due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Files are dated ageDays days back, then a further path.length ms earlier, so files written
     * at once still differ. For example, "c.dwg" (5 chars) is 4 ms newer than "c.dwg.jpg" (9
     * chars).
     */
    private fun copy(path: String, ageDays: Int = 0) = File(app.getExternalFilesDir("CADViewer/Copy"), path).apply {
        parentFile!!.mkdirs()
        writeText("drawing")
        setLastModified(System.currentTimeMillis() - ageDays * 86_400_000L - path.length)
    }

    private fun pref(key: String) =
        app.getSharedPreferences(RemoteConfigUtil.PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * This is the latest dialog even if it was dismissed, and it throws if none was ever shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun click(root: View, text: String) {
        // Matches hidden views too, and throws NoSuchElementException when no TextView has the
        // text.
        views(root).first { (it as? TextView)?.text?.toString() == text }.performClick()
        idle()
    }

    /** Opens the Files tab's page (the main screen's tab host makes it by class the same way). */
    private fun files(): FileTabFragment {
        // The page class is passed by name, and the container creates it as its only fragment.
        val intent = Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, FileTabFragment::class.java.name)
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        main = controller.get()
        idle()
        return (main as ContainerActivity).supportFragmentManager.fragments.single() as FileTabFragment
    }

    private fun list(tab: FileTabFragment, page: Int = 0): RecyclerView {
        tab.binding.viewPager.currentItem = page
        idle()
        // The adapter is asked for the item at that position to reach its FileListFragment.
        return (tab.binding.viewPager.adapter!!.instantiateItem(tab.binding.viewPager, page) as FileListFragment).binding.recyclerView
    }

    /** Name and source of each row. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).let { t -> t[0] to t[2] } }

    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it)[0] == name }

    private fun action(list: RecyclerView, name: String, text: String) {
        // ivAction opens the row's action dialog, whose entry is then clicked by its text.
        row(list, name).findViewById<View>(R.id.ivAction)!!.performClick()
        idle()
        click(dialog(), text)
    }

    /**
     * Each call takes one intent off the queue, giving null once nothing more was started.
     */
    private fun opened() = shadowOf(main).nextStartedActivity

    @Test
    fun eachPageListsItsFilesNewestFirst() {
        copy("qq/a.dwg", 10)
        copy("wechat/b.dxf", 1)
        copy("c.dwg")
        // The .jpg beside a drawing never becomes a row, so each page expects only drawings.
        copy("c.dwg.jpg")
        val tab = files()
        val tabs = tab.binding.tabLayout
        assertEquals(listOf("全部", "最近7天", "DWG", "DXF"), (0..3).map { tabs.getTab(it).text })
        // The titles are drawn opaque (the app theme has no QMUI tab colours).
        assertEquals(0xFF, tabs.getTab(1).getNormalColor(tabs) ushr 24)
        // Rows are newest first, and each source label follows the file's subfolder, with the root
        // giving the local label.
        assertEquals(listOf("c.dwg" to "来源:本地文件", "b.dxf" to "来源:微信", "a.dwg" to "来源:QQ"), rows(list(tab, 0)))
        // Page 1 leaves out a.dwg, which is 10 days old; pages 2 and 3 split by extension.
        assertEquals(listOf("c.dwg", "b.dxf"), rows(list(tab, 1)).map { it.first })
        assertEquals(listOf("c.dwg", "a.dwg"), rows(list(tab, 2)).map { it.first })
        assertEquals(listOf("b.dxf"), rows(list(tab, 3)).map { it.first })
    }

    @Test
    fun localFileOpensAfterRewardAndChatFileAsksSignedOutUserToSignIn() {
        val local = copy("c.dwg")
        copy("qq/a.dwg")
        val list = list(files())
        // Signed out, with the reward earned, a local file opens the viewer at once, while a file
        // from a subfolder goes to login.
        row(list, "c.dwg").performClick()
        assertEquals(CADViewerDwgActivity::class.java.name, opened().component!!.className)
        row(list, "a.dwg").performClick()
        assertEquals(LoginActivity::class.java.name, opened().component!!.className)
        // A local file whose reward is not earned stays closed.
        RewardAdHelper.earned = false
        row(list, "c.dwg").performClick()
        // Nothing is started, and the file is left in place.
        assertNull(opened())
        assertTrue(local.exists())
    }

    @Test
    fun chatFileOpensForMemberAtOnceAndOtherwiseThroughDialogOrReward() {
        val file = copy("wechat/b.dwg")
        // Signed in with the fourth argument true, which is the member case the test name refers
        // to.
        UserAccount.saveUser(app, User("m", null, "WECHAT", true))
        val list = list(files())
        row(list, "b.dwg").performClick()
        assertEquals(file.absolutePath, opened().getStringExtra("file"))
        // Without that flag the file still opens directly until dialog_switch is set.
        UserAccount.saveUser(app, User("u", null, "WECHAT"))
        row(list, "b.dwg").performClick()
        assertEquals(file.absolutePath, opened().getStringExtra("file"))
        pref("dialog_switch")
        row(list, "b.dwg").performClick()
        idle()
        // With dialog_switch, a click shows a choice dialog and starts nothing until an entry is
        // picked.
        assertNull(opened())
        click(dialog(), "观看60秒视频免费查看1次")
        assertEquals(file.absolutePath, opened().getStringExtra("file"))
        row(list, "b.dwg").performClick()
        idle()
        click(dialog(), "开通会员不限查看次数")
        // The second choice opens a container whose fragment is the member page.
        assertTrue(opened().getStringExtra(ContainerActivity.EXTRA_FRAGMENT)!!.endsWith("MemberFragment"))
        // The dialog is restored when its page is recreated (a rotation).
        row(list, "b.dwg").performClick()
        idle()
        // The activity is recreated while the dialog is showing, and a showing dialog is expected
        // afterwards.
        controller.recreate()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun renameRefusesEmptyNameThenRenamesFileAndRefreshesList() {
        copy("c.dwg")
        copy("c.dwg.jpg")
        val list = list(files())
        action(list, "c.dwg", "重命名")
        val edit = views(dialog()).filterIsInstance<EditText>().single()
        // A blank name is refused with a toast and changes nothing.
        edit.setText(" ")
        click(dialog(), "确定")
        assertEquals("文件名不能为空", ShadowToast.getTextOfLatestToast())
        edit.setText("plan")
        click(dialog(), "确定")
        val dir = app.getExternalFilesDir("CADViewer/Copy")!!
        // The .jpg beside the drawing is renamed with it, and the extension is kept.
        assertEquals(listOf("plan.dwg", "plan.dwg.jpg"), dir.list()!!.sorted())
        assertEquals(listOf("plan.dwg" to "来源:本地文件"), rows(list))
    }

    @Test
    fun shareSendsFileOrToastsWhenGone() {
        val file = copy("c.dwg")
        val list = list(files())
        action(list, "c.dwg", "分享")
        val send = opened()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM))
        file.delete()
        // The row is still listed after the file is deleted on disk, so sharing it hits the
        // missing-file toast.
        action(list, "c.dwg", "分享")
        assertEquals("要分享的资源不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteOnlyOnConfirmThenListRefreshes() {
        val file = copy("c.dwg")
        copy("qq/a.dwg")
        val list = list(files())
        action(list, "c.dwg", "删除")
        click(dialog(), "取消")
        assertTrue(file.exists())
        action(list, "c.dwg", "删除")
        // Only confirming deletes the file; the list then drops its row.
        click(dialog(), "确定")
        assertFalse(file.exists())
        assertEquals(listOf("a.dwg"), rows(list).map { it.first })
    }

    @Test
    fun importWithoutDialogCopiesPickedDrawingIntoOther() {
        // A drawing outside the app folders, handed back as a file URI as if it had been picked.
        val picked = File(app.cacheDir, "picked.dwg").apply { writeText("drawing") }
        val tab = files()
        tab.binding.togglePop.performClick()
        idle()
        click(dialog(), "导入文件")
        // The picker is started for a result, and its request code is fed straight back to the
        // fragment's onActivityResult.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        tab.onActivityResult(pick.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertEquals(listOf("picked.dwg" to "来源:其他"), rows(list(tab)))
    }

    @Test
    fun importDialogInsertsNewestQqDrawingOrSaysNoneFound() {
        // dialog_switch turns import into a confirm dialog that looks in a fixed folder instead of
        // opening a picker.
        pref("dialog_switch")
        val tab = files()
        val open = {
            tab.binding.togglePop.performClick()
            idle()
            click(dialog(), "导入文件")
            click(dialog(), "确定")
        }
        open()
        // With the folder absent, the dialog says nothing was found.
        assertTrue(texts(dialog()).contains("未找到该文件"))
        val qq = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv")
        // old.dwg is dated 1000 ms after the epoch, so new.dxf is the newest and is the only one
        // imported.
        File(qq.apply { mkdirs() }, "old.dwg").apply { writeText("x"); setLastModified(1000) }
        File(qq, "new.dxf").writeText("y")
        open()
        assertEquals(listOf("new.dxf" to "来源:QQ"), rows(list(tab)))
    }
}
