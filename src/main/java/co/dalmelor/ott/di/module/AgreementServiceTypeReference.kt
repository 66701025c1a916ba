/*
 * Subclassing TypeReference lets Kodein capture the AgreementService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agreement.AgreementService

import org.kodein.type.TypeReference

internal class AgreementServiceTypeReference : TypeReference<AgreementService>()
