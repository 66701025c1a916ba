/*
 * Subclassing TypeReference lets Kodein capture the SectionsService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.section.SectionsService

import org.kodein.type.TypeReference

internal class SectionsServiceTypeReference : TypeReference<SectionsService>()
