/*
 * Fragment wrappers forward orientation, fullscreen and keyboard calls to the host activity, and
 * do nothing once the fragment is detached. Hiding the keyboard searches the fragment's view tree
 * depth-first for an EditText to take a window token from. If none is found, it falls back to the
 * activity's focused view. The cast helpers inflate a cast menu item and configure, show or hide
 * the MediaRouteButton in the fragment's view.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.cast.MediaRouteButton
import co.dalmelor.ott.vectra.usecase.base.sidemenu.SideMenuContainerView

import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastButtonFactory

import unnamed.makeGone
import unnamed.makeVisible

fun Fragment.unlockOrientationChanges() {
    activity?.unlockOrientationChanges()
}

fun Fragment.lockOrientationChangesToPortrait() {
    activity?.lockOrientationChangesToPortrait()
}

fun Fragment.lockOrientationChangesToLandscape() {
    activity?.lockOrientationChangesToLandscape()
}

fun Fragment.enableFullscreen() {
    activity?.enableFullscreen()
}

fun Fragment.disableFullscreen() {
    activity?.disableFullscreen()
}

fun Fragment.showSoftKeyboard() {
    activity?.showSoftKeyboard()
}

fun Fragment.hideSoftKeyboard() {
    val editTextView = findEditTextView(this, view)
    activity?.hideSoftKeyboard(editTextView)
}

/**
 * An explicit EditText wins; null falls back to the tree search.
 */
fun Fragment.hideSoftKeyboard(editText: EditText?) {
    activity?.hideSoftKeyboard(editText ?: findEditTextView(this, view))
}

private fun findEditTextView(fragment: Fragment, view: View?): View? {
    if (view is ViewGroup) {
        (0..view.childCount).forEach { index ->
            val childView = view.getChildAt(index)
            if (childView is EditText) {
                return childView
            }
            // A failed recursive search returns the activity's focused view. takeIf drops that
            // fallback unless it is itself an EditText, so the search moves on to the next
            // sibling.
            findEditTextView(fragment, childView as? ViewGroup)?.takeIf { it is EditText }?.let { return it }
        }
    }

    return fragment.activity?.currentFocus
}

/**
 * Evaluates to null when the host activity is not a SideMenuContainerView.
 */
fun Fragment.showSideMenu() = (activity as? SideMenuContainerView)?.showSideMenu()

/**
 * #################################
 * Chromecast
 * #################################
 */
fun Fragment.addCastButton(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_cast, menu)
    // The menu item with this id comes from menu_cast, so inflating must happen first.
    CastButtonFactory.setUpMediaRouteButton(requireContext(), menu, R.id.mediaRouteMenuItem)
}

fun Fragment.configureCastButton() {
    getMediaRouteButton()?.apply {
        // The selector lists both generic remote playback and the Cast receiver app whose id is
        // read from string resources.
        val mediaRouteSelector = MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(CastMediaControlIntent.categoryForCast(getString(R.string.chromecast_receiver_id)))
                .build()
        setRouteSelector(mediaRouteSelector)
    }
}

/**
 * Null before the view is created or when the layout has no such button.
 */
fun Fragment.getMediaRouteButton() = view?.findViewById<MediaRouteButton>(R.id.mediaRouteButton)

fun Fragment.showCastButton() {
    getMediaRouteButton()?.makeVisible()
}

fun Fragment.hideCastButton() {
    getMediaRouteButton()?.makeGone()
}

/**
 * Builds an implicit VIEW intent, so the system picks which app handles the url.
 */
fun Fragment.openBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
