/*
 * Fixes OnTapAction to SelectableVodTile, the tap type a favourite VOD cell binds.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile

interface OnSelectableVodTapAction : OnTapAction<SelectableVodTile>
