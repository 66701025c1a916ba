/*
 * Kodein type token for ProgrammeFilterFactory; it captures the same type as
 * ProgrammeFilterFactoryBindType.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactory
import org.kodein.type.TypeReference

internal class ProgrammeFilterFactoryTypeReference : TypeReference<ProgrammeFilterFactory>()
