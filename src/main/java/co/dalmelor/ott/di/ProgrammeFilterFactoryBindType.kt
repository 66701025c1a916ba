/*
 * Kodein type token for ProgrammeFilterFactory, used when binding or looking it up.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactory
import org.kodein.type.TypeReference

internal class ProgrammeFilterFactoryBindType : TypeReference<ProgrammeFilterFactory>()
