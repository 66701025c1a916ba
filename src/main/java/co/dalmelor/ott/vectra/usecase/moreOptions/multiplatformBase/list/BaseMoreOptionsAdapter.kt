/*
 * Binds more-options tiles to list cells and forwards taps to one shared tap-action object. For
 * each tile, bindView sets the cell's translated title, installs a tap callback and sets a focus
 * listener. A tap passes the tile to onOptionBtnClick, which picks the action method from the
 * tile's type.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsCellView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionType
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model.BaseMoreOptionTile

abstract class BaseMoreOptionsAdapter<TapActionType : BaseMoreOptionsTapAction,
        TileType : BaseMoreOptionTile<*>>(protected val action: TapActionType) :
    ListAdapterImpl<TileType,
            MoreOptionsCellView>(), LibConfigProject {

    override fun bindView(view: MoreOptionsCellView, item: TileType) {
        setTitle(item, view)
        view.setOnTapAction {
            onOptionBtnClick(item)
        }
        view.setOnFocusChangeListener()
    }

    private fun setTitle(item: TileType, view: MoreOptionsCellView) {
        // The tile translates through the view. If it yields no title, the cell's title is left
        // unset.
        item.getTitle { view.translate(it) }?.let { view.setTitleText(it) }
    }

    protected open fun onOptionBtnClick(item: TileType) {
        // Global and non-global variants call the same handler. Types not listed here do nothing
        // unless a subclass overrides this method.
        when (item.type) {
            MoreOptionType.ADD_TO_FAVOURITES -> action.onAddToFavouritesBtnClick()
            MoreOptionType.ADD_TO_FAVOURITES_GLOBAL -> action.onAddToFavouritesBtnClick()
            MoreOptionType.REMOVE_FROM_FAVOURITES -> action.onRemoveFromFavouritesBtnClick()
            MoreOptionType.REMOVE_FROM_FAVOURITES_GLOBAL -> action.onRemoveFromFavouritesBtnClick()
            MoreOptionType.CANCEL -> action.onCancelBtnClick()
        }
    }
}
