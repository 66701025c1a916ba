/*
 * Subclassing TypeReference gives Kodein a runtime token for the DynamicSectionsService type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.section.dynamic.DynamicSectionsService

import org.kodein.type.TypeReference

internal class DynamicSectionsServiceTypeReference : TypeReference<DynamicSectionsService>()
