/*
 * Captures OnRegisterAgreementSelectedAction as the superclass type argument of a TypeReference
 * subclass, for Kodein type lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.register.OnRegisterAgreementSelectedAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory131: TypeReference<OnRegisterAgreementSelectedAction>()
