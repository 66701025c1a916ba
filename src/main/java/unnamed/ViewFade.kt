package unnamed

import android.view.View

/**
 * Length of the fade animations, in milliseconds.
 */
private const val FADE_DURATION_MS = 200L

/**
 * Shows the view by animating its alpha up to 1. A view that is already visible and opaque is left
 * as it is, so calling this again does not restart the animation.
 */
fun View.fadeIn() {
    animate().cancel()
    if (visibility == View.VISIBLE && alpha == 1f) {
        return
    }
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate()
        .alpha(1f)
        .setDuration(FADE_DURATION_MS)
        .setListener(null)
        .start()
}

/**
 * Animates the alpha down to 0, then removes the view from layout (GONE). The alpha is restored at
 * the end, so a later [makeVisible] shows the view opaque.
 */
fun View.fadeOut() {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        visibility = View.GONE
        return
    }
    animate()
        .alpha(0f)
        .setDuration(FADE_DURATION_MS)
        .withEndAction {
            visibility = View.GONE
            alpha = 1f
        }
        .start()
}

/**
 * Null views are skipped.
 */
@JvmName("fadeInView")
fun fadeIn(view: View?) {
    view?.fadeIn()
}

@JvmName("fadeOutView")
fun fadeOut(view: View?) {
    view?.fadeOut()
}
