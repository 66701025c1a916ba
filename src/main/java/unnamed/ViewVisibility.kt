package unnamed

import android.view.View

/**
 * Visibility helpers for views, as receivers ([View.makeVisible]) or as arguments ([makeVisible]).
 */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Removes the view from layout, so the space it took is given back.
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Hides the view but keeps its place in the layout.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Null views are skipped.
 */
@JvmName("makeVisibleView")
fun makeVisible(view: View?) {
    view?.makeVisible()
}

@JvmName("makeGoneView")
fun makeGone(view: View?) {
    view?.makeGone()
}

@JvmName("makeInvisibleView")
fun makeInvisible(view: View?) {
    view?.makeInvisible()
}
