package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey

interface StringFromStringKeyProvider {

    /**
     * The text of the key in the current language.
     */
    fun getString(stringKey: StringKey): String

    /**
     * The text of the key with its format placeholders filled from args.
     */
    fun getString(stringKey: StringKey, args: Array<out Any>): String =
        StringFormatter.format(getString(stringKey), *args)
}
