/*
 * Binds text-button tiles, which are either TextBtnTile or SeparatorTile items, to text-button
 * cells. Each bind sets the title, then gives buttons a tap action and makes separators not
 * focusable.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.util.extension.exhaustive
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.TextButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.SeparatorTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextBtnTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonType
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

class TextButtonListAdapter(
    private val onTextButtonTapAction: OnTapAction<TextButtonTile>) :
    ListAdapterImpl<TextButtonTile, TextButtonCellView>() {

    override fun bindView(view: TextButtonCellView, item: TextButtonTile) {
        view.setTitle(item)
        // Reading .exhaustive uses the when as an expression, so the compiler requires a branch
        // for every TextButtonTile subtype.
        when (item) {
            is TextBtnTile -> {
                view.setOnTapAction { onTextButtonTapAction.onTap(item) }
            }
            is SeparatorTile -> {
                view.setNotFocusable()
            }
        }.exhaustive
    }

    private fun TextButtonCellView.setTitle(item: TextButtonTile) {
        // The title here is chosen by item.type, while the tap and focus handling above goes by
        // the tile's class; a separator gets fixed text and its own text color.
        if (item.type != TextButtonType.SEPARATOR) {
            setTitle(getString(item.title))
        } else {
            setTitle(SEPARATOR_TEXT)
            setTextColorSeparator()
        }
    }

    companion object {
        private const val SEPARATOR_TEXT = "|"
    }
}
