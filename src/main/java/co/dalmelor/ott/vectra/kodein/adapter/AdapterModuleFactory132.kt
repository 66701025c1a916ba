/*
 * Captures RegisterAgreementsListAdapter in a named TypeReference subclass, whose generic
 * superclass records the type for Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory132: TypeReference<RegisterAgreementsListAdapter>()
