/*
 * Binds the generic banner-section focus-change callback to large programme tiles for TV cells.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.large

import co.dalmelor.ott.vectra.usecase.base.adapter.BannerSectionOnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

interface OnLargeFocusChangeAction : BannerSectionOnFocusChangeAction<ProgrammeLargeTile>
