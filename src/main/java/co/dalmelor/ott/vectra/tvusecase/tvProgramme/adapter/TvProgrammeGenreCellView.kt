/*
 * Cell contract through which the genre adapter sets text, taps and selection.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface TvProgrammeGenreCellView: StringFromStringKeyProvider {

    fun setText(text: String)
    fun setOnTapAction(action: () -> Unit)
    fun setSelected()
    fun setUnselected()
    /**
     * Not called by the genre adapter's bind.
     */
    fun requestFocusOnSelectedItem()
}
