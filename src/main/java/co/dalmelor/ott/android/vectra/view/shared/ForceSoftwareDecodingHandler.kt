/*
 * Stores and reads one boolean, whether to force software video decoding, in the default shared
 * preferences of the view's activity. Both operations are extension functions on any BaseView.
 * They are visible only inside a class implementing this interface, which can save the choice and
 * read it back later.
 */
package co.dalmelor.ott.android.vectra.view.shared

import android.content.SharedPreferences
import android.preference.PreferenceManager
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.BaseView

/**
 * Allows to manage whether software video decoder should be used instead of hardware
 */
interface ForceSoftwareDecodingHandler {
    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously, so a later
     * read sees the new value straight away.
     */
    fun BaseView<*, *>.setShouldForceSoftwareDecoding(forceSoftwareDecoding: Boolean) {
        getSharedPreferences()
            .edit()
            .putBoolean(FORCE_SOFTWARE_DECODER_PREF_KEY, forceSoftwareDecoding)
            .apply()
    }

    /**
     * Returns false until a value has been stored with setShouldForceSoftwareDecoding.
     */
    fun BaseView<*, *>.shouldForceSoftwareDecoder(): Boolean {
        return getSharedPreferences()
            .getBoolean(FORCE_SOFTWARE_DECODER_PREF_KEY, FORCE_SOFTWARE_DECODER_DEFAULT_VALUE)
    }

    /**
     * Both accessors resolve the same default preferences file from the view's activity, so each
     * sees the other's writes.
     */
    private fun BaseView<*, *>.getSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(getActivity())

    companion object {
        private const val FORCE_SOFTWARE_DECODER_PREF_KEY = "force_software_decoder_pref_key"
        private const val FORCE_SOFTWARE_DECODER_DEFAULT_VALUE = false
    }
}
