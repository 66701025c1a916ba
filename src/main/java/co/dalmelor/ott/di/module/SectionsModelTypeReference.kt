/*
 * Captures SectionsModel as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModel
import org.kodein.type.TypeReference

internal class SectionsModelTypeReference : TypeReference<SectionsModel>()
