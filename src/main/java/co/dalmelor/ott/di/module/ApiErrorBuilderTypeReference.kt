package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.error.ApiErrorBuilder
import org.kodein.type.TypeReference

/**
 * Reference to API Error Builder
 */
internal class ApiErrorBuilderTypeReference: TypeReference<ApiErrorBuilder>()
