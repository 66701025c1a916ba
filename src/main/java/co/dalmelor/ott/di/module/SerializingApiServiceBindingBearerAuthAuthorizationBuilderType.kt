/*
 * Names BearerAuthAuthorizationBuilder as generic supertype for SerializingApiServiceBinding's
 * token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingBearerAuthAuthorizationBuilderType:TypeReference<BearerAuthAuthorizationBuilder>()
