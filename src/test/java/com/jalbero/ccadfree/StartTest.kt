/*
 * The launch flow is checked end to end. launch builds the splash activity from the launcher
 * intent and returns the intent it starts. start asserts that the intent names the expected class
 * and then builds that activity. tab clicks one main-screen tab and reports its label with the
 * fragment it shows. Tests write remote-config preferences before launching when they need a
 * different flow.
 */
package com.jalbero.ccadfree

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import com.ahzy.base.util.ContainerActivity
import com.ahzy.common.util.RemoteConfigUtil
import com.eltalia.android.CADViewerDwgActivity
import com.jalbero.ccadfree.common.LaunchHelper
import com.jalbero.ccadfree.module.file.FileTabFragment
import com.jalbero.ccadfree.module.home.HomeFragment
import com.jalbero.ccadfree.module.main.MainActivity
import com.jalbero.ccadfree.module.mine.MineFragment
import com.jalbero.ccadfree.module.splash.SplashActivity
import com.jalbero.ccadfree.module.splash.SplashFragment
import com.shem.ceju.module.search.SearchWebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Launches the launcher activity and returns the activity it starts. */
    private fun launch(): Intent {
        // Reset on every launch, including the second one in the guide test, so the guide showing
        // only once cannot depend on this field.
        LaunchHelper.firstLaunch = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Null if the splash started nothing, and then start fails at the !!.
        return shadowOf(splash).nextStartedActivity
    }

    private fun <T : Activity> start(intent: Intent, cls: Class<T>): T {
        // Checking the class first makes a wrong target fail with both names, before any activity
        // is built.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks tab i of the main screen and returns its title and the page it shows. */
    private fun tab(main: MainActivity, i: Int): Pair<String, Class<*>> {
        val tab = main.findViewById<TabHost>(R.id.tabhost)!!.tabWidget.getChildTabViewAt(i)
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires each tab view to hold exactly one TextView.
        return texts(tab).single() to main.supportFragmentManager.findFragmentById(R.id.real_tab_content)!!.javaClass
    }

    @Test
    fun launchReachesMainWithTabsAndEachTabShowsItsPage() {
        val main = start(launch(), MainActivity::class.java)
        assertEquals(3, main.findViewById<TabHost>(R.id.tabhost)!!.tabWidget.tabCount)
        // Tabs are clicked in the order 1, 2, 0, so each click changes the selection and the first
        // tab is checked after leaving it.
        assertEquals(listOf("文件" to FileTabFragment::class.java, "我的" to MineFragment::class.java, "首页" to HomeFragment::class.java),
            listOf(1, 2, 0).map { tab(main, it) })
    }

    @Test
    fun searchUrlAddsTheSearchTab() {
        // With a search URL there are four tabs: search takes index 2 and pushes the last tab to
        // 3.
        app.getSharedPreferences(RemoteConfigUtil.PREFS, Context.MODE_PRIVATE).edit().putString("search_url", "https://example.com/").commit()
        val main = start(launch(), MainActivity::class.java)
        assertEquals("搜索" to SearchWebPageFragment::class.java, tab(main, 2))
        assertEquals("我的" to MineFragment::class.java, tab(main, 3))
    }

    @Test
    fun firstLaunchWithSplashLeadShowsTheGuideFirst() {
        app.getSharedPreferences(RemoteConfigUtil.PREFS, Context.MODE_PRIVATE).edit().putBoolean("splash_lead", true).commit()
        // splash_lead on a first launch leads to a container holding the guide fragment instead of
        // the main screen.
        val guide = start(launch(), ContainerActivity::class.java)
        assertEquals(SplashFragment::class.java, guide.supportFragmentManager.fragments.single().javaClass)
        views(guide.window.decorView).first { (it as? TextView)?.text == "下一步" }.performClick()
        // The guide ends on the member page, whose back goes on to the main screen.
        val member = start(shadowOf(guide).nextStartedActivity, ContainerActivity::class.java)
        // The member page opened from the guide gets from_guide set in its arguments.
        assertEquals(true, member.supportFragmentManager.fragments.single().requireArguments().getBoolean("from_guide"))
        member.onBackPressed()
        // Back on that member page starts the main screen.
        start(shadowOf(member).nextStartedActivity, MainActivity::class.java)
        // The guide shows on the first launch only.
        start(launch(), MainActivity::class.java)
    }

    @Test
    fun viewIntentOnMainOpensTheViewer() {
        val uri = Uri.parse("content://com.tencent.mm.external.fileprovider/attachment/plan.dwg")
        // Built directly, without the splash; a VIEW intent with data makes main start the viewer
        // with the same URI.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(CADViewerDwgActivity::class.java.name to uri, viewer.component!!.className to viewer.data)
    }
}
