/*
 * Script lines flow from run through play into one small method per action, and settle runs after
 * every line. The stack of ActivityControllers is the shared state: its last entry is the screen
 * that touch, click, dump and shot act on. settle pushes each activity the top one starts and pops
 * finished ones, resuming the one below. frames calls GL renderers directly, and surfaces records
 * which views already had their creation callbacks. The media action fills the companion list
 * mediaRows, and the MediaRows provider answers queries from that list.
 */
package com.jalbero.ccadfree

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: runs the app in Robolectric and plays a script of actions, one a line
 * (`mvn -q test -Dtest=Start -Dscript=FILE`; the README lists the actions). Each activity that the
 * current one starts is followed; `$FILES` in a line is the app's external files dir. GL surfaces get their frames from here, as Robolectric has no GL.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    /**
     * Controllers in start order, with the last as the current screen. Lower entries are paused
     * and stopped, and settle restarts one when everything above it has finished.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val app: Context get() = org.robolectric.RuntimeEnvironment.getApplication()
    /**
     * Null while the stack is empty; the actions that go through current then do nothing or print
     * an error.
     */
    private val current: Activity? get() = stack.lastOrNull()?.get()
    /**
     * Only key presence matters: put returning null marks a view seen for the first time. Entries
     * are never removed.
     */
    private val surfaces = HashMap<GLSurfaceView, Boolean>()

    @Test
    fun run() {
        // the clock starts near 0 here, and click debouncing compares with 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Without the property the test fails before any action runs.
        val script = System.getProperty("script") ?: error("give -Dscript=FILE")
        // Resolved once before the first line, so $FILES means the same path for the whole script.
        val files = app.getExternalFilesDir(null)!!.absolutePath
        // Lines are trimmed before the "#" check, so indented comment lines are skipped too. The
        // substitution happens before splitting, so a path containing spaces becomes several
        // words.
        File(script).readLines().map { it.trim().replace("\$FILES", files) }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            println("> $line")
            // For example, "tap  100 200" gives ["tap", "100", "200"]; repeated blanks count as
            // one.
            val words = line.split(Regex("\\s+"))
            // Throwable also catches a missing argument (IndexOutOfBounds) and a bad number, so
            // one broken line is reported and the script goes on.
            try {
                play(words[0], words.drop(1), line)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            // settle runs even after a failed line, so anything the partial action started is
            // still followed.
            settle()
        }
    }

    /**
     * The whole line is passed so that click and type can take targets or text with spaces. For
     * example, "type name my plan" gives target "name" and text "my plan", while "click Open file"
     * clicks "Open file".
     */
    private fun play(action: String, args: List<String>, line: String) {
        when (action) {
            "launch" -> launch(args)
            "click" -> click(line.substringAfter("click").trim())
            "type" -> type(args[0], line.substringAfter(args[0]).trim())
            "back" -> back()
            "tap" -> tap(args[0].toFloat(), args[1].toFloat())
            "doubletap" -> { tap(args[0].toFloat(), args[1].toFloat(), false); tap(args[0].toFloat(), args[1].toFloat()) }
            "drag" -> drag(args.map { it.toFloat() })
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(args[0].toLong()))
            "file" -> putFile(args[0], args.getOrNull(1))
            "media" -> media(args[0], args[1])
            "pref" -> pref(args[0], args[1], args.drop(2).joinToString(" "))
            "dump" -> dump()
            "shot" -> shot(args[0])
            else -> println("! unknown action $action")
        }
    }

    /**
     * With no arguments, or when the first one is key=value, the launcher intent is used.
     * Otherwise the first argument is a class, and a leading "." is prefixed with the package
     * name.
     */
    private fun launch(args: List<String>) {
        val intent = if (args.isEmpty() || args[0].contains('=')) {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        } else {
            val name = args[0]
            val cls = if (name.startsWith(".")) app.packageName + name else name
            Intent().setClassName(app, cls)
        }
        // Each key=value becomes an extra, except "data", which sets the intent's URI.
        args.filter { it.contains('=') }.forEach {
            val key = it.substringBefore('='); val value = it.substringAfter('=')
            // The integer test comes first, so "n=007" puts Int 7 and "x=true" puts Boolean true;
            // anything else stays a String.
            when {
                key == "data" -> intent.data = Uri.parse(value)
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        // A bare data URI is given ACTION_VIEW, as when another app opens a file.
        if (intent.data != null && intent.action == null) intent.action = Intent.ACTION_VIEW
        start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        // An explicit component wins; otherwise the package manager resolves the intent.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        // Intents that nothing in the app resolves are only printed with their extras and are
        // never pushed.
        if (name == null) { println("started outside the app: $intent ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}"); return }
        val cls = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        // The previous top is paused and stopped only if it isn't already finishing; it stays on
        // the stack for a later restart.
        stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        stack.add(controller)
        controller.setup()
        println("activity: ${cls.name}")
    }

    /**
     * Forty idle passes with 5 ms real sleeps give work on other threads about 200 ms to post back
     * to the main looper.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Frames come after idling so that GL views have their laid-out size.
        frames()
        shadowOf(Looper.getMainLooper()).idle()
        val top = current ?: return
        // Taken off the shadow's queue, so each started intent is followed once.
        val next = shadowOf(top).nextStartedActivity
        // Drops finished activities below the top, such as one that started another and finished
        // itself, so back never returns to them.
        stack.removeAll { it.get().isFinishing && it.get() !== top }
        // Recursion follows chains such as a splash that immediately starts the next screen, until
        // the top starts nothing.
        if (next != null) { start(next); settle(); return }
        if (top.isFinishing) {
            // current is non-null after this only if an entry remains, so stack.last() below is
            // the screen to restart.
            stack.removeAt(stack.size - 1)
            println("finished: ${top.javaClass.name}" + (current?.let { ", back to ${it.javaClass.name}" } ?: ""))
            current?.let { stack.last().restart().resume(); settle() }
        }
    }

    /** Robolectric has no GL thread: each GL surface gets its surface size and a frame here. */
    private fun frames() {
        // Only the current activity's window is searched; GL views inside dialogs get no frames.
        val root = current?.window?.decorView ?: return
        views(root).filterIsInstance<GLSurfaceView>().forEach { view ->
            val field = GLSurfaceView::class.java.getDeclaredField("mRenderer").apply { isAccessible = true }
            val renderer = field.get(view) as? GLSurfaceView.Renderer ?: return@forEach
            if (surfaces.put(view, true) == null) {
                // The GL and config arguments are null, so a renderer that uses them would throw.
                renderer.onSurfaceCreated(null, null)
                // Sizes come from layout; a view not yet laid out is sized 0x0 and is never
                // resized later.
                renderer.onSurfaceChanged(null, view.width, view.height)
            }
            renderer.onDrawFrame(null)
        }
    }

    /**
     * Depth-first, parent before children, hidden views included.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Only the most recent dialog is considered, and only while it is showing.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The dialog comes first, so its views win over the activity behind it.
     */
    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, current?.window?.decorView)

    private fun find(target: String): View? {
        // The target is tried as an id name in the app package, then in "android". getIdentifier
        // gives 0 when the name is missing, and then only text matching is used.
        val id = listOf(app.packageName, "android").map { app.resources.getIdentifier(target, "id", it) }.firstOrNull { it != 0 } ?: 0
        for (root in roots()) {
            val all = views(root).filter { it.isShown }
            // Within one root an id match beats a text or content-description match; only shown
            // views count.
            all.firstOrNull { id != 0 && it.id == id }?.let { return it }
            all.firstOrNull { (it as? TextView)?.text?.toString() == target || it.contentDescription?.toString() == target }?.let { return it }
        }
        return null
    }

    private fun click(target: String) {
        val view = find(target) ?: return println("! no view $target")
        var v: View? = view
        // Climbs to the first clickable ancestor, or stops at a direct child of an AdapterView. A
        // label inside a list row therefore becomes an item click on the row at its position. If
        // nothing up to the root is clickable, v ends as null and the found view itself gets
        // performClick.
        while (v != null && !v.isClickable && v.parent !is AdapterView<*>) v = v.parent as? View
        val list = v?.parent as? AdapterView<*>
        if (list != null) list.performItemClick(v, list.getPositionForView(v), 0) else (v ?: view).performClick()
    }

    private fun type(target: String, text: String) {
        // When the target matches nothing, the first shown EditText is used, searching the dialog
        // before the activity.
        val view = (find(target) ?: roots().flatMap { views(it) }.firstOrNull { it is EditText && it.isShown }) as? TextView
            ?: return println("! no text field $target")
        // The whole text is replaced in one call; no key events are sent.
        view.text = text
    }

    private fun back() {
        val d = dialog()
        // An open dialog takes back before the activity does.
        if (d != null) d.onBackPressed() else current?.onBackPressed()
    }

    /**
     * Events always go to the current activity, never to a dialog. Every event of a gesture shares
     * its down time so views see one gesture.
     */
    private fun touch(action: Int, x: Float, y: Float, down: Long) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        current?.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun tap(x: Float, y: Float, confirm: Boolean = true) {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, y, down)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        touch(MotionEvent.ACTION_UP, x, y, down)
        // The first tap of doubletap waits only 60 ms, so the second tap follows closely. A normal
        // tap waits 400 ms for delayed click handling to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (confirm) 400 else 60))
    }

    /**
     * p is x0, y0, x1, y1. Ten moves 16 ms apart step linearly; from (0,0) to (100,50) they land
     * at (10,5), (20,10) up to (100,50), and then UP is sent at the end point.
     */
    private fun drag(p: List<Float>) {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, p[0], p[1], down)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, p[0] + (p[2] - p[0]) * i / 10, p[1] + (p[3] - p[1]) * i / 10, down)
        }
        touch(MotionEvent.ACTION_UP, p[2], p[3], down)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun putFile(path: String, from: String?) {
        val file = File(app.getExternalFilesDir(null), path)
        file.parentFile?.mkdirs()
        // With a source file it is copied over any existing one. Otherwise a one-line text with a
        // fixed tag and the file name is written.
        if (from != null) File(from).copyTo(file, true) else file.writeText("AC1018 ${file.name}\n")
        println("file: ${file.absolutePath}")
    }

    /** Puts a drawing (a file under the external files dir) into a MediaStore stand-in. */
    private fun media(path: String, mime: String) {
        val file = File(app.getExternalFilesDir(null), path)
        // The provider is built and registered under MediaStore.AUTHORITY only when the first row
        // is added.
        if (mediaRows.isEmpty()) Robolectric.buildContentProvider(MediaRows::class.java).create(MediaStore.AUTHORITY)
        // _ID is the 1-based position, so the third row gets 3. DATE_MODIFIED is in seconds. A
        // missing file gives a size and time of 0.
        mediaRows.add(mapOf(MediaStore.Files.FileColumns._ID to mediaRows.size + 1L, MediaStore.Files.FileColumns.MIME_TYPE to mime,
            MediaStore.Files.FileColumns.TITLE to file.nameWithoutExtension, MediaStore.Files.FileColumns.DISPLAY_NAME to file.name,
            MediaStore.Files.FileColumns.DATE_MODIFIED to file.lastModified() / 1000, MediaStore.Files.FileColumns.SIZE to file.length(),
            MediaStore.Files.FileColumns.DATA to file.absolutePath))
        println("media: ${file.absolutePath} $mime")
    }

    /** Robolectric has no media provider: this one answers from the rows the script put. */
    class MediaRows : ContentProvider() {
        /**
         * The URI, selection string and sort order are ignored. Selection arguments, when given,
         * act as the set of wanted MIME types, and rows always come newest first. A null
         * projection means all columns of the first row, in insertion order, or just _ID when
         * there are no rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val columns = projection ?: mediaRows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.Files.FileColumns._ID)
            return MatrixCursor(columns).apply {
                mediaRows.filter { args == null || it[MediaStore.Files.FileColumns.MIME_TYPE] in args }
                    .sortedByDescending { it[MediaStore.Files.FileColumns.DATE_MODIFIED] as Long }
                    .forEach { row -> addRow(columns.map { row[it] }) }
            }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Read-only: inserts return null, and deletes and updates report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion so the provider instance that Robolectric creates reads the same
         * rows that media adds.
         */
        val mediaRows = ArrayList<Map<String, Any>>()
    }

    private fun pref(name: String, key: String, value: String) {
        val edit = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
        when {
            // Booleans are checked before integers, so "1" is stored as an Int. commit is
            // synchronous, so the next line sees the value.
            value == "true" || value == "false" -> edit.putBoolean(key, value.toBoolean())
            value.toIntOrNull() != null -> edit.putInt(key, value.toInt())
            else -> edit.putString(key, value)
        }
        edit.commit()
    }

    private fun dump() {
        println("activity: ${current?.javaClass?.name}")
        current?.window?.decorView?.let { root ->
            println("texts: " + views(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.joinToString(" | ") { (it as TextView).text })
        }
        dialog()?.let { d ->
            println("dialog: " + views(d.window!!.decorView).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.joinToString(" | ") { (it as TextView).text })
        }
        // This prints the latest toast ever shown, even one from an earlier line.
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun shot(name: String) {
        val root = current?.window?.decorView ?: return println("! no activity")
        // Sizes are at least 1x1 because createBitmap rejects 0 before layout.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.save()
            // The dialog is drawn centered over the activity. For a 1080x1920 screen and an
            // 800x400 dialog the offset is (140, 760).
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory. PNG is lossless, so the quality 100 is
        // ignored.
        val file = File("target/shots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot: ${file.absolutePath}")
    }
}
