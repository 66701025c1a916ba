/*
 * Gathers the view contracts of the TV favourites screen into one type, with BaseCommonView
 * parameterised by TvFavouritesNavigator. It adds no members, relying entirely on the sections,
 * no-content, channel error, network and background interfaces.
 */
package co.dalmelor.ott.vectra.tvusecase.favourites

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView

interface TvFavouritesView : BaseCommonView<TvFavouritesNavigator>,
        NoContentView,
        TvSectionsView,
        ChannelErrorShowerView,
        NetworkConnectionProvider,
        BackgroundShowingView
