/*
 * Bundles a VOD tap action and a coroutine scope into one read-only value.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.provider.di

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction

import kotlinx.coroutines.CoroutineScope

data class VodListProviderParameters(
    val onTap: OnVodTapAction,
    val coroutineScope: CoroutineScope,
)
