/*
 * Captures OnExternalPaymentAgreementSelectedAction as the type argument of a TypeReference
 * subclass, so the type can be read reflectively by Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.OnExternalPaymentAgreementSelectedAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory133: TypeReference<OnExternalPaymentAgreementSelectedAction>()
