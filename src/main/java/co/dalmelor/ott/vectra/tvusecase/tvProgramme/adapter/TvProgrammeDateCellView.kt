package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * A day on the programme guide's date row.
 */
interface TvProgrammeDateCellView : StringFromStringKeyProvider {
    fun setText(text: String)
    fun setOnTapAction(action: () -> Unit)
    fun setSelected()
    fun setUnselected()
}
