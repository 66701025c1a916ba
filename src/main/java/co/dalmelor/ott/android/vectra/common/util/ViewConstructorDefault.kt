package co.dalmelor.ott.android.vectra.common.util

import android.util.AttributeSet

/**
 * Default values for the parameters of custom views' constructors.
 */
object ViewConstructorDefault {

    /**
     * A view made in code has no XML attributes.
     */
    @JvmField
    val ATTRS: AttributeSet? = null
}
