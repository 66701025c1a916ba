/*
 * Keeps a description view's expanded state and its display in step. Populating only registers a
 * callback. When the view reports it can be measured, the text is set and then either shown
 * expanded and locked (it fits) or collapsed with expanding allowed. Taps toggle on the flag
 * stored on the view.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription

import co.dalmelor.ott.service.vod.model.HasDescription

interface DescriptionWidget {

    fun onDescriptionBtnTap() {
        // A null view reads as not expanded and so goes to expandDescription, whose calls then do
        // nothing.
        if (descriptionView?.hasDescriptionExpanded == true) {
            collapseDescription()
        } else {
            expandDescription()
        }
    }

    val descriptionView: DescriptionView?

    fun populateDescriptionView(hasDescription: HasDescription) {
        configureDescription(hasDescription.description)
    }

    private fun configureDescription(text: String?) {
        descriptionView?.setOnDescriptionReadyToBeMeasuredAction {
            setupDescription(text)
        }
    }

    private fun setupDescription(text: String?) {
        descriptionView?.setDescription(text)

        // Fitting text is expanded and locked, so later taps cannot collapse it.
        if (descriptionView?.doesDescriptionFitInCollapsedView() == true) {
            expandDescription()
            descriptionView?.disallowDescriptionExpanding()
        } else {
            collapseDescription()
            descriptionView?.allowDescriptionExpanding()
        }
    }

    private fun collapseDescription() {
        descriptionView?.hasDescriptionExpanded = false
        descriptionView?.setDescriptionCollapsed()
    }

    private fun expandDescription() {
        descriptionView?.hasDescriptionExpanded = true
        descriptionView?.setDescriptionExpanded()
    }
}
