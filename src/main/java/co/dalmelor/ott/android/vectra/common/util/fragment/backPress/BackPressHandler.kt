package co.dalmelor.ott.android.vectra.common.util.fragment.backPress

/**
 * A screen that handles the back button itself.
 */
interface BackPressHandler {

    /**
     * True when the press was handled here; false lets the activity go back as usual.
     */
    fun onBackPressed(): Boolean
}
