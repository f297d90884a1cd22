/*
 * Shared helpers for the mine tests. openPage builds a ContainerActivity intent for a fragment
 * class, follow turns any started intent into a running activity, and next reads the intent a page
 * started. text finds a visible label or fails the test, and idle lets posted work run between
 * steps.
 */
package com.jalbero.ccadfree.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.util.ContainerActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Opens a page the way FragmentRouter does: the fragment inside ContainerActivity. */
fun openPage(cls: Class<*>, args: Bundle = Bundle()): ActivityController<ContainerActivity> =
    follow(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name).putExtra(ContainerActivity.EXTRA_ARGS, args))

/**
 * The class comes from the intent's component, so an intent without an explicit component fails on
 * !!. An unknown class name makes Class.forName throw.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(intent: Intent): ActivityController<T> {
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().also { idle() }
}

/**
 * Each call moves the main looper a full second ahead, which is enough for any timer of up to a
 * second to fire.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

/**
 * Searches depth first and returns the first TextView whose text matches exactly and that isShown.
 * That requires the view and all its ancestors to be visible and attached, so hidden copies of a
 * label are skipped.
 */
fun View.find(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/**
 * Fails the test with the missing label in the message, which lets a bare text("...") call serve
 * as an assertion.
 */
fun Activity.text(text: String): TextView = window.decorView.find(text) ?: error("no \"$text\" shown")
