/*
 * Subclassing TypeReference gives Kodein a runtime token for the VodDurationBuilder type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder

import org.kodein.type.TypeReference

internal class VodDurationBuilderSecondTypeReference : TypeReference<VodDurationBuilder>()
