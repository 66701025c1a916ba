package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import android.content.Context
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * Gives a string for a [StringKey] from the app's string resources (res/values, named by the
 * key's lower-cased name), resolved with [getContext]. Fragments and activities supply the context
 * through their own getContext().
 */
interface AndroidXmlStringProvidable : StringFromStringKeyProvider {

    fun getContext(): Context?

    /**
     * An empty string without a context.
     */
    override fun getString(stringKey: StringKey): String = getContext().mapToString(stringKey)
}
