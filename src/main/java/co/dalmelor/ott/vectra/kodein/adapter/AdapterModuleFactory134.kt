/*
 * Captures ExternalPaymentAgreementsListAdapter in a named TypeReference subclass, so Kodein can
 * read the type from its generic superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory134: TypeReference<ExternalPaymentAgreementsListAdapter>()
