/*
 * Fixes OnTapAction to BannerTile, the tap type for banner cells.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.banner

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

interface OnBannerTapAction : OnTapAction<BannerTile>
