package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreementDialog

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The agreement dialog closes itself and navigates nowhere.
 */
interface OfferAgreementDialogNavigator : Navigator
