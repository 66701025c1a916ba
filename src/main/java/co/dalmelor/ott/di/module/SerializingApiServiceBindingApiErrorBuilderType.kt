/*
 * Names ApiErrorBuilder as generic supertype for SerializingApiServiceBinding's type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.error.ApiErrorBuilder
import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingApiErrorBuilderType:TypeReference<ApiErrorBuilder>()
