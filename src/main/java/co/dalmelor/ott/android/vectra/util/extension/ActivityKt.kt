/*
 * Extension functions that set an activity's orientation lock, show or hide the soft keyboard,
 * switch system UI fullscreen flags, and prepare custom title bars. The keyboard and fullscreen
 * helpers act on the activity's input method service and decor view. The obtain helpers cast the
 * activity to a title-bar interface and run its toolbar setup only when the cast succeeds. They
 * return null for a null activity or one that does not implement that interface.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

import co.dalmelor.ott.android.vectra.util.fragment.delete.DeleteModeTitleBarView
import co.dalmelor.ott.android.vectra.util.fragment.edit.EditModeTitleBarView
import co.dalmelor.ott.android.vectra.util.fragment.title.BaseTitleBarView

fun Activity.unlockOrientationChanges() {
    // USER follows the rotation preference the user set on the device.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
}

fun Activity.lockOrientationChangesToPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.lockOrientationChangesToLandscape() {
    // SENSOR_LANDSCAPE allows either landscape direction, picked by the sensor.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.showSoftKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A forced show stays up until hidden explicitly; the focused view is shown directly, since
    // toggling while the keyboard is shown hides it instead.
    val view = currentFocus
    if (view != null) inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    else inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Activity.hideSoftKeyboard() {
    hideSoftKeyboard(currentFocus)
}

fun Activity.hideSoftKeyboard(view: View?) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from the given view, so the keyboard is hidden only for the window
    // that view belongs to.
    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * The layout flags let content draw under the bars, with stable insets. Immersive sticky shows the
 * bars for a moment after a swipe and then hides them again.
 */
fun Activity.enableFullscreen() {
    window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

fun Activity.disableFullscreen() {
    // VISIBLE clears every flag set by enableFullscreen in one assignment.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

/**
 * Setup runs again on every call, not just the first one.
 */
fun Activity?.obtainEditModeView(): EditModeTitleBarView? = (this as? EditModeTitleBarView)?.apply { setupCustomToolbarView() }

fun Activity?.obtainDeleteModeView(): DeleteModeTitleBarView? = (this as? DeleteModeTitleBarView)?.apply { setupCustomToolbarView() }

fun Activity?.obtainCustomToolbarView(): BaseTitleBarView? = (this as? BaseTitleBarView)?.apply { setupCustomToolbarView() }
