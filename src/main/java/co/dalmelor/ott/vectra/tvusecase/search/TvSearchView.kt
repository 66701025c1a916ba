/*
 * Defines the TV search view. It combines the base search view, section paging, search input,
 * channel errors, external service launching and network access, and adds a way to clear the
 * background.
 */
package co.dalmelor.ott.vectra.tvusecase.search

import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.shared.external.ExternalServiceLauncherView
import co.dalmelor.ott.vectra.usecase.search.SearchInputProvider
import co.dalmelor.ott.vectra.usecase.search.base.TvBaseSearchView

interface TvSearchView : TvBaseSearchView<TvSearchNavigator>,
    TvSectionsView,
    SearchInputProvider,
    ChannelErrorShowerView,
    ExternalServiceLauncherView,
    NetworkConnectionProvider {

    fun clearBackground()
}
