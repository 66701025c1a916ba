/*
 * View contract for the agreement screen, tied to AgreementNavigator.
 */
package co.dalmelor.ott.vectra.usecase.agreement

import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementView

interface AgreementView : BaseAgreementView<AgreementNavigator>
