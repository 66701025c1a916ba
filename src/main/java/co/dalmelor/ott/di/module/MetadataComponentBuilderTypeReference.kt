/*
 * Subclassing TypeReference gives Kodein a runtime token for the MetadataComponentBuilder type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.metadata.MetadataComponentBuilder

import org.kodein.type.TypeReference

internal class MetadataComponentBuilderTypeReference : TypeReference<MetadataComponentBuilder>()
