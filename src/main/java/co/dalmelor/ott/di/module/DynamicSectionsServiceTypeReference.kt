package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.section.dynamic.DynamicSectionsService

import org.kodein.type.TypeReference

/**
 * Captures DynamicSectionsService as a runtime type token.
 */
class DynamicSectionsServiceTypeReference : TypeReference<DynamicSectionsService>()
