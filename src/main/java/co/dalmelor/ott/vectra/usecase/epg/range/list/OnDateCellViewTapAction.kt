/*
 * Narrows OnTapAction to DateTile kinds, the action type DateCellView.setOnTapAction accepts
 * together with its tile.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

interface OnDateCellViewTapAction<Tile : DateTile> : OnTapAction<Tile>
