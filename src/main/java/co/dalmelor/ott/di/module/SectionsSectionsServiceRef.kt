/*
 * Subclasses TypeReference so SectionsInteractorProvider can build a SectionsService token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.section.SectionsService

import org.kodein.type.TypeReference

internal class SectionsSectionsServiceRef : TypeReference<SectionsService>()
