/*
 * Subclassing TypeReference gives Kodein a runtime token for the BearerAuthAuthorizationBuilder
 * type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder

import org.kodein.type.TypeReference

internal class BearerAuthAuthorizationBuilderTypeReference : TypeReference<BearerAuthAuthorizationBuilder>()
