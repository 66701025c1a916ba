/*
 * Subclassing TypeReference keeps AgreementService readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agreement.AgreementService
import org.kodein.type.TypeReference

internal class AgreementServiceTypeRef : TypeReference<AgreementService>()
