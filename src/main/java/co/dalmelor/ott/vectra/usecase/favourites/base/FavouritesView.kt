/*
 * Builds the favourites view from several contracts: delete mode over items selected by UUID,
 * loading and empty states, and section display. Its navigator type must be a FavouritesNavigator.
 */
package co.dalmelor.ott.vectra.usecase.favourites.base

import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeView
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsView

interface FavouritesView<NavigatorType : FavouritesNavigator> :
    DeleteModeView<SelectableWithUuid, NavigatorType>,
    LoadingView,
    NoContentView,
    BaseSectionsView
