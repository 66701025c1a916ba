/*
 * Combines MVP view, navigator holder, string-by-key lookup, foreground notice and transaction
 * alerts into one view type.
 */
package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.navigation.NavigatorHolder

interface BaseCommonView<NavigatorType : Navigator> : MvpView, NavigatorHolder<NavigatorType>, StringFromStringKeyProvider, BackInForegroundNotifier, TransactionStatusShower
