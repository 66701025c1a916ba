/*
 * Bundles the selectable tap handlers for channels, programmes and VODs with a coroutine scope and
 * a selecting-mode provider into one value.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites

import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import kotlinx.coroutines.CoroutineScope

/**
 * As a data class, two instances with equal fields compare equal, and copy can replace one handler
 * while keeping the rest.
 */
data class FavouriteSectionsBuilderParameters(
    val onChannelAction: OnSelectableChannelTapAction,
    val onProgrammeAction: OnSelectableProgrammeTapAction,
    val onVodAction: OnSelectableVodTapAction,
    val coroutineScope: CoroutineScope,
    val selectingModeProvider: SelectingModeProvider,
)
