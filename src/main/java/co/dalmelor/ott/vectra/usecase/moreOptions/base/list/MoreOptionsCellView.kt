package co.dalmelor.ott.vectra.usecase.moreOptions.base.list

import co.dalmelor.ott.vectra.string.StringKey

interface MoreOptionsCellView {
    fun setTitleText(title: String)

    /**
     * The text of the key in the cell's language.
     */
    fun translate(key: StringKey): String

    fun colorCellBlue()

    fun setOnTapAction(action: () -> Unit)

    fun setOnFocusChangeListener()
}
