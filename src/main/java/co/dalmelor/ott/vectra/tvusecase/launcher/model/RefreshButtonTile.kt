/*
 * Holds a refresh button's title as a StringKey, which RefreshButtonAdapter resolves at bind time.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher.model

import co.dalmelor.ott.vectra.string.StringKey

data class RefreshButtonTile(
        val title: StringKey
)
