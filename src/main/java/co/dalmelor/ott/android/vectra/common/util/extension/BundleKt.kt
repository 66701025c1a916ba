package co.dalmelor.ott.android.vectra.common.util.extension

import android.os.Bundle

/**
 * The string under [key], or null when there is none.
 */
fun Bundle.getNullableString(key: String): String? = getString(key)
