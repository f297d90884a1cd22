/*
 * Robolectric tests of CADViewerDwgActivity. open starts the activity on plan.dwg in
 * CADViewer/Copy with a mode extra. It waits until the renderer reports the drawing open, sets a
 * 320 by 470 surface and draws one frame by hand. Touches are built as MotionEvents and sent to
 * the activity, and the paused main looper is advanced after each step so posted work runs.
 * Results are read from TeighaDWGJni fields, the activity's views, and the latest toast or alert
 * dialog.
 */
package com.eltalia.android

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The viewer's tools, driven as a user would: toolbar clicks, touches on the drawing, dialog buttons. */
@RunWith(RobolectricTestRunner::class)
class ViewerToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Written once, on first use within a test, with a short text body.
     */
    private val file by lazy { File(app.getExternalFilesDir("CADViewer/Copy"), "plan.dwg").apply { writeText("AC1018") } }
    private lateinit var a: CADViewerDwgActivity

    /** Opens the viewer as CadFileUtils.openCadViewer does and draws the first frame. */
    private fun open(mode: Int) {
        val intent = Intent(app, CADViewerDwgActivity::class.java).putExtra("file", file.absolutePath).putExtra("name", file.name)
            .putExtra("mode", mode).putExtra("markuser", "user").putExtra("markcolor", Color.RED)
        a = Robolectric.buildActivity(CADViewerDwgActivity::class.java, intent).setup().get()
        // Up to 100 rounds of looper idle plus a 10 ms sleep; a round does nothing once
        // drawingOpened is true.
        repeat(100) { if (!a.dwgView.renderer.drawingOpened) { idle(); Thread.sleep(10) } }
        // onSurfaceChanged is called directly with the size the touch coordinates below assume,
        // before the first onDrawFrame.
        a.dwgView.renderer.onSurfaceChanged(null, 320, 470)
        frame()
    }

    /**
     * Advances the paused main looper by ms of virtual time and runs each task due by then; with 0
     * it runs only the tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun frame() { a.dwgView.renderer.onDrawFrame(null); idle() }
    private fun click(v: View) { v.performClick(); idle() }
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun touch(action: Int, vararg p: Float) {
        // Coordinates come in x, y pairs, so n is the pointer count: four floats give two
        // pointers.
        val n = p.size / 2
        val t = SystemClock.uptimeMillis()
        // Down time and event time are the same, and each pointer's id equals its index.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, Array(n) { MotionEvent.PointerProperties().apply { id = it } },
            Array(n) { MotionEvent.PointerCoords().apply { x = p[2 * it]; y = p[2 * it + 1] } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /**
     * By default the test waits 400 ms after the up so that posted tap handling runs first; a
     * shorter wait such as 60 or 0 lets the next touch follow closely, which the double taps below
     * rely on.
     */
    private fun tap(x: Float, y: Float, wait: Long = 400) { touch(MotionEvent.ACTION_DOWN, x, y); touch(MotionEvent.ACTION_UP, x, y); idle(wait) }
    private fun drag(x1: Float, y1: Float, x2: Float, y2: Float) {
        touch(MotionEvent.ACTION_DOWN, x1, y1); touch(MotionEvent.ACTION_MOVE, x2, y2); touch(MotionEvent.ACTION_UP, x2, y2); idle(400)
    }

    /** Types [text] into the text dialog and presses [button]. */
    private fun answerText(text: String, button: Int) {
        (shadowOf(dialog()).view as EditText).setText(text)
        // Idling after the click lets the dialog's handler finish before any assertion.
        dialog().getButton(button).performClick(); idle()
    }

    @Test
    fun browseGesturesPanPinchOrbitAndToggleTheBars() {
        open(0)
        drag(100f, 200f, 150f, 260f)
        // Pan follows the drag in pixels: 150 - 100 gives 50, and 260 - 200 gives 60.
        assertEquals(50f, TeighaDWGJni.panX); assertEquals(60f, TeighaDWGJni.panY)
        touch(MotionEvent.ACTION_DOWN, 100f, 200f)
        // Index 1 shifted by ACTION_POINTER_INDEX_SHIFT marks the second finger, at 200,200, as
        // the pointer going down.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f, 200f, 200f)
        touch(MotionEvent.ACTION_MOVE, 50f, 200f, 250f, 200f)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 200f, 250f, 200f)
        touch(MotionEvent.ACTION_UP, 50f, 200f); idle(400)
        // The fingers start 100 px apart (100 to 200) and end 200 px apart (50 to 250), so the
        // zoom is 200 / 100 = 2.
        assertEquals(2f, TeighaDWGJni.zoom)
        tap(60f, 100f, 0)
        drag(250f, 350f, 290f, 350f)
        assertTrue(TeighaDWGJni.orbitX > 0)
        // A double tap on one spot whose second touch drags orbits too.
        val orbitX = TeighaDWGJni.orbitX
        tap(250f, 350f, 60)
        drag(250f, 350f, 290f, 350f)
        assertTrue(TeighaDWGJni.orbitX > orbitX)
        click(a.layersButton)
        // With the layers bar open, one tap hides the title, the toolbar and the layers bar
        // together; the next tap brings back the title and the toolbar.
        tap(60f, 100f)
        assertEquals(View.GONE, a.titleLayout.visibility); assertEquals(View.GONE, a.toolbarFrame.visibility)
        assertEquals(View.GONE, a.layersToolbar.visibility)
        tap(60f, 100f)
        assertEquals(View.VISIBLE, a.titleLayout.visibility); assertEquals(View.VISIBLE, a.toolbarFrame.visibility)
    }

    @Test
    fun browseToolbarLayersLayoutRenderModeRegenAndExtents() {
        var ready = 0
        CADViewerDwgActivity.sLifecycleListener = object : CADViewerDwgActivity.LifecycleListener {
            override fun onActivityCreated(activity: Activity) {}
            override fun onActivityReady(activity: Activity) { ready++ }
            override fun onDestroy() {}
        }
        open(0)
        click(a.regenButton)
        // After opening and one regen, onActivityReady has been counted exactly once.
        assertEquals(1, ready)
        drag(100f, 200f, 150f, 260f)
        click(a.fullScreenButton)
        // The full-extents button resets the earlier 50,60 pan to 0.
        assertEquals(0f, TeighaDWGJni.panX)
        click(a.layersButton)
        assertEquals(View.VISIBLE, a.layersToolbar.visibility)
        // The row is built from the adapter and passed to performItemClick, so the click handler
        // toggles layerState on that same view.
        val row = a.layersList.adapter.getView(0, null, a.layersList)
        a.layersList.performItemClick(row, 0, 0)
        // A single click turns layer 0 off both in the row's selection and in the engine.
        assertFalse(row.findViewById<View>(R.id.layerState)!!.isSelected); assertFalse(TeighaDWGJni.layerVisible)
        click(a.layoutButton)
        shadowOf(dialog()).clickOnItem(0); idle()
        // Choosing a layout shows the progress dialog, and the next drawn frame closes it.
        assertTrue(a.progressDialog.isShowing)
        frame()
        assertFalse(a.progressDialog.isShowing)
        click(a.viewModeButton)
        shadowOf(dialog()).clickOnItem(1); idle()
        assertEquals(1, TeighaDWGJni.viewGetRenderMode())
        // The listener is static, so it is cleared here to keep later tests from calling into it.
        CADViewerDwgActivity.sLifecycleListener = null
    }

    @Test
    fun measureLengthByTwoTapsAndAreaByTapsAndADoubleTap() {
        open(0)
        click(a.lengthButton)
        // The points differ by 30 and 40 px, a 3-4-5 triangle, so the length is 50.00.
        tap(100f, 100f); tap(130f, 140f)
        assertEquals("两点之间的长度为：50.00", toast())
        click(a.areaButton)
        // Four corners of a 100 by 100 square; the last corner is tapped twice 60 ms apart, a
        // double tap that ends the shape, giving an area of 10000.00.
        tap(100f, 100f); tap(200f, 100f); tap(200f, 200f); tap(100f, 200f, 60); tap(100f, 200f)
        assertEquals("所选区域面积为：10000.00", toast())
    }

    @Test
    fun markupPenTextDeleteAndSave() {
        open(1)
        click(a.markPenButton)
        drag(50f, 50f, 80f, 80f)
        // A pen drag adds one mark and marks the drawing dirty.
        assertTrue(a.dirty); assertEquals(1, TeighaDWGJni.marks.size)
        click(a.markTextButton)
        // Two taps place the text, and then the text dialog is answered.
        tap(200f, 300f); tap(220f, 320f)
        answerText("门洞", AlertDialog.BUTTON_POSITIVE)
        assertEquals(2, TeighaDWGJni.marks.size)
        click(a.markDelButton)
        // A tap 5 px from the text's first tap hits a mark and removes it, which leaves one mark.
        tap(205f, 305f)
        assertEquals(1, TeighaDWGJni.marks.size)
        click(a.saveButton)
        assertEquals(a.getString(R.string.mes_saveok), shadowOf(dialog()).message.toString())
        // The neutral button closes the save-ok dialog; the save has already cleared dirty.
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); idle()
        assertFalse(a.dirty)
    }

    @Test
    fun cloudMarkTakesThreeTapsAndATextAndToastsTheEnginesAnswer() {
        open(2)
        click(a.markTextButton)
        // A cloud mark takes three taps and then the text; the toast joins the markuser extra and
        // the text.
        tap(100f, 100f); tap(200f, 200f); tap(150f, 250f)
        answerText("漏水", AlertDialog.BUTTON_POSITIVE)
        assertEquals("user 批注：漏水", toast())
        // Afterwards no cross remains and the text tool is no longer selected.
        assertTrue(TeighaDWGJni.crosses.isEmpty()); assertFalse(a.markTextButton.isSelected)
    }

    @Test
    fun shareSendsTheFileProviderUriOrToastsWhenNoAppTakesIt() {
        open(0)
        click(a.openWithButton)
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared Uri is built from the package name and the file's path under files.
        assertEquals(Uri.parse("content://${app.packageName}/files/CADViewer/Copy/plan.dwg"), sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // checkActivities(true) makes Robolectric throw for intents that no activity resolves, so
        // the second share ends in the toast.
        shadowOf(app).checkActivities(true)
        click(a.openWithButton)
        assertEquals(a.getString(R.string.no_application_to_open), toast())
    }

    @Test
    fun emptyTextAddsNoMarkAndCancelClearsTheCross() {
        open(1)
        click(a.markTextButton)
        tap(200f, 300f); tap(220f, 320f)
        // Empty text adds no mark and leaves the drawing clean.
        answerText("", AlertDialog.BUTTON_POSITIVE)
        assertTrue(TeighaDWGJni.marks.isEmpty()); assertFalse(a.dirty)
        click(a.markTextButton)
        tap(200f, 300f); tap(220f, 320f)
        answerText("门洞", AlertDialog.BUTTON_NEGATIVE)
        // Cancel discards the pending text mark along with its cross.
        assertTrue(TeighaDWGJni.marks.isEmpty()); assertTrue(TeighaDWGJni.crosses.isEmpty())
    }

    @Test
    fun deleteWithNoMarkHitToasts() {
        open(1)
        click(a.markDelButton)
        tap(200f, 300f)
        // A miss shows a toast and also deselects the delete tool.
        assertEquals("没有选中标注实体！", toast()); assertFalse(a.markDelButton.isSelected)
    }

    @Test
    fun backWithUnsavedChangesAsksAndOnlyThePositiveAnswerSaves() {
        // Both answers finish the activity; only the positive one writes the file.
        for (button in listOf(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE)) {
            open(1)
            // The timestamp is forced to 1000 so that a save shows up as a changed lastModified.
            file.setLastModified(1000)
            click(a.markPenButton)
            drag(50f, 50f, 80f, 80f)
            click(a.backButton)
            assertEquals("文件已被修改，是否保存？", shadowOf(dialog()).message.toString())
            dialog().getButton(button).performClick(); idle()
            assertTrue(a.isFinishing)
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, file.lastModified() != 1000L)
        }
    }
}
