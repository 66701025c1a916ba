/*
 * Picks the background for a focused programme tile. An adult tile is cleared when adult content
 * is disabled. Otherwise the tile's background URL, with the cache-timeout parameter added when
 * required, is handed to the set action.
 */
package co.dalmelor.ott.util.background

import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.util.cache.url.ImageCacheResolver
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

interface OnFocusChangeSectionBackgroundManager: ImageCacheResolver {

    val adultContentProvider: AdultContentProvider

    fun manageOnFocusChangeBackground(
        tile: ProgrammeLargeTile,
        setBackgroundAction: ((String?) -> Unit)?,
        clearBackgroundAction: (() -> Unit)?
    ) {
        when {
            tile.isAdult && !(tile.isAdult && adultContentProvider.isAdultContentEnabled()) -> clearBackgroundAction?.invoke()
            setBackgroundAction != null -> {
                // The URL is handed on even when it is null, so the set action can receive null. A
                // null set action for an unblocked tile does nothing.
                tile.getBackgroundImageUrl(tile.locationInTime, tile.deepLink)?.appendTimeoutParamIfRequired().let(setBackgroundAction)
            }
        }
    }

}
