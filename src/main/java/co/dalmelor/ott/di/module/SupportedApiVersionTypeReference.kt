/*
 * Subclassing TypeReference lets Kodein capture the SupportedApiVersion type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.apiVersion.SupportedApiVersion

import org.kodein.type.TypeReference

internal class SupportedApiVersionTypeReference : TypeReference<SupportedApiVersion>()
