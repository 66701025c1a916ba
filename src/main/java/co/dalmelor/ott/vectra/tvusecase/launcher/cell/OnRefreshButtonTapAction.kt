package co.dalmelor.ott.vectra.tvusecase.launcher.cell

import co.dalmelor.ott.vectra.tvusecase.launcher.model.RefreshButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Tap callback fixed to RefreshButtonTile, for the launcher's refresh row.
 */
interface OnRefreshButtonTapAction : OnTapAction<RefreshButtonTile>
