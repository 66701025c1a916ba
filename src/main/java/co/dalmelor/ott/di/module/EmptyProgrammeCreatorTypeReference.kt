/*
 * Captures the EmptyProgrammeCreator interface type for building a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.util.EmptyProgrammeCreator

import org.kodein.type.TypeReference

internal class EmptyProgrammeCreatorTypeReference : TypeReference<EmptyProgrammeCreator>()
