@file:JvmName("ViewExtKt")

package com.evroro.view

import android.view.View

// Java callers use the compiled forms: ViewExtKt.setVisible(view, flag), the "$default" forms
// (view, flag, mask, marker) and the same four-argument forms under the plain names. Those are
// written out below, so the extensions themselves take no default arguments.

fun View.setVisible(flag: Boolean) {
    // 0 is VISIBLE.
    visibility = if (flag) 0 else View.GONE
}

/** Java default form; an omitted flag hides the view (the callers hide a title icon with it). */
fun `setVisible$default`(view: View, flag: Boolean, mask: Int, marker: Any?) {
    view.setVisible(if ((mask and 1) != 0) false else flag)
}

fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** An omitted flag makes the view invisible. */
fun View.setInvisible() = setInvisible(false)

fun `setInvisible$default`(view: View, visible: Boolean, mask: Int, marker: Any?) {
    view.setInvisible(if ((mask and 1) != 0) false else visible)
}

fun setInvisible(view: View, visible: Boolean, mask: Int, marker: Any?) =
    `setInvisible$default`(view, visible, mask, marker)

fun `setGone$default`(view: View, flag: Boolean, mask: Int, marker: Any?) {
    var flag = flag
    // Mask bit 1 marks an omitted flag, which then defaults to true.
    if ((mask and 1) != 0) {
        flag = true
    }
    view.setGone(flag)
}

fun View.setGone(flag: Boolean) {
    // true hides with GONE, false with INVISIBLE; neither value makes the view visible.
    visibility = if (flag) View.GONE else View.INVISIBLE
}

fun View.setGone() = setGone(true)

// hide, gone, setHidden and setShown are other names of setGone.
fun View.hide(flag: Boolean) = setGone(flag)
fun View.hide() = setGone(true)
fun `hide$default`(view: View, flag: Boolean, mask: Int, marker: Any?) = `setGone$default`(view, flag, mask, marker)
fun hide(view: View, flag: Boolean, mask: Int, marker: Any?) = `setGone$default`(view, flag, mask, marker)

fun View.gone(flag: Boolean) = setGone(flag)
fun View.gone() = setGone(true)
fun `gone$default`(view: View, flag: Boolean, mask: Int, marker: Any?) = `setGone$default`(view, flag, mask, marker)
fun gone(view: View, flag: Boolean, mask: Int, marker: Any?) = `setGone$default`(view, flag, mask, marker)

fun View.setHidden() = setGone(true)

fun View.setShown(flag: Boolean) = setGone(flag)
fun setShown(view: View, flag: Boolean, mask: Int, marker: Any?) = `setGone$default`(view, flag, mask, marker)

/** true shows the view, false makes it invisible. */
fun View.invisible(flag: Boolean) = setInvisible(flag)
fun View.invisible() = setInvisible(false)

fun View.showOrInvisible(show: Boolean) = setInvisible(show)

fun View.show() {
    visibility = View.VISIBLE
}

// Other names: visible = show, setDisplayed = setVisible, setVisibleOrInvisible = setInvisible.
fun View.visible() = show()
fun View.setDisplayed(flag: Boolean) = setVisible(flag)
fun View.setVisibleOrInvisible(visible: Boolean) = setInvisible(visible)

fun `setDebouncedClickListener$default`(view: View, delay: Long, listener: (View) -> Unit, mask: Int, marker: Any?) {
    var delay = delay
    if ((mask and 1) != 0) {
        // An omitted delay becomes 500 ms.
        delay = 500
    }
    view.setDebouncedClickListener(delay, listener)
}

fun setDebouncedClickListener(view: View, delay: Long, listener: (View) -> Unit, mask: Int, marker: Any?) =
    `setDebouncedClickListener$default`(view, delay, listener, mask, marker)

fun View.setDebouncedClickListener(delay: Long, listener: (View) -> Unit) {
    // Mask 2 drops the OnClickListener, so only the given action runs.
    setOnClickListener(DebounceClickListener(delay, null, listener))
}

fun View.setDebouncedClickListener(listener: (View) -> Unit) = setDebouncedClickListener(500, listener)

// Other names of the debounced click.
fun View.click(listener: (View) -> Unit) = setDebouncedClickListener(500, listener)
fun View.singleClick(listener: (View) -> Unit) = setDebouncedClickListener(500, listener)
fun View.clickWithDebounce(listener: (View) -> Unit) = setDebouncedClickListener(500, listener)
