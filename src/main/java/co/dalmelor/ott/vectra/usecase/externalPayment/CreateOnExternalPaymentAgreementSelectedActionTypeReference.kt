/*
 * Subclass that captures the selected-action type as a Kodein type token.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import org.kodein.type.TypeReference

internal class CreateOnExternalPaymentAgreementSelectedActionTypeReference: TypeReference<CreateOnExternalPaymentAgreementSelectedAction>()
