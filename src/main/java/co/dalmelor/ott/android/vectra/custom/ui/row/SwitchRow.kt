package co.dalmelor.ott.android.vectra.custom.ui.row

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

/**
 * Base row for all switch rows. Doesn't add any additional layout but create by combining [BaseRow] and [SwitchCompat].
 */
abstract class SwitchRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : BaseRow(context, attrs, defStyleAttr) {

    /**
     * This runs after BaseRow's init has inflated the layout, so the lookup sees the row's views.
     */
    val switch: SwitchCompat? = findViewById<SwitchCompat>(R.id.rowSwitchSwitchV)

    init {
        // Every layout returned by getLayoutResId must contain rowSwitchSwitchV, or construction
        // throws.
        if (switch == null) {
            throw RuntimeException("SwitchRow should contain Switch view with 'switchView' id")
        }
    }
}
