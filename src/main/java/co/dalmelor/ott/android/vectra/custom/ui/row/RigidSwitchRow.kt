package co.dalmelor.ott.android.vectra.custom.ui.row

import android.content.Context
import android.util.AttributeSet

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

/**
 * Switch Row using the rigid switch layout.
 *
 * This row is based on [SwitchRow].
 */
class RigidSwitchRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : SwitchRow(context, attrs, defStyleAttr) {

    /**
     * Called from BaseRow's init before this class is initialized, so it must stay a constant.
     */
    override fun getLayoutResId() = R.layout.row_rigid_switch
}
