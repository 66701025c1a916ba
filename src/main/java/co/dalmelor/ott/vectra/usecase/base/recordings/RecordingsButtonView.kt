/*
 * Combines the navigator-typed base common view with the recordings button widget contract.
 */
package co.dalmelor.ott.vectra.usecase.base.recordings

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface RecordingsButtonView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>, RecordingsButtonWidget
