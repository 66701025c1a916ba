/*
 * View contract adding a row-selection callback and a selected-position query to
 * background-showing views.
 */
package co.dalmelor.ott.vectra.tvusecase.base.section

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView

interface SectionDisplayingView : BackgroundShowingView {
    fun setOnRowSelectedAction(action: () -> Unit)
    fun getSelectedPosition(): Int
}
