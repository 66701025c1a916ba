/*
 * Adapter for VOD option lists that adds nothing to BaseMoreOptionsAdapter, so the base class
 * handles every tile tap with a BaseMoreOptionsTapAction.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base.list

import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsTapAction

class MoreOptionsVodAdapter(action: BaseMoreOptionsTapAction) : BaseMoreOptionsAdapter<BaseMoreOptionsTapAction,MoreOptionTile>(action)
