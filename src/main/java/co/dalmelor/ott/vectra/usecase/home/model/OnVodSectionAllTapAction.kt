/*
 * Fixes OnTapAction to VodSectionTile, for the "all" tap of a VOD section.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile

interface OnVodSectionAllTapAction : OnTapAction<VodSectionTile>
