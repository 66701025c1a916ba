/*
 * Joins the common view contract and the favourite button widget into one view type.
 */
package co.dalmelor.ott.vectra.usecase.base.favourite

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface FavouriteButtonView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>,
    FavouriteButtonWidget
