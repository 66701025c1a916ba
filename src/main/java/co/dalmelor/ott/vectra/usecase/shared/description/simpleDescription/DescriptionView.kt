package co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription

import co.dalmelor.ott.vectra.usecase.shared.AutoHeightDeterminedView

/**
 * A description that can be collapsed to a few lines or expanded.
 */
interface DescriptionView : AutoHeightDeterminedView {
    var hasDescriptionExpanded: Boolean

    fun setDescription(description: String?)

    fun setDescriptionCollapsed()

    fun setDescriptionExpanded()

    fun allowDescriptionExpanding()

    fun disallowDescriptionExpanding()
}
