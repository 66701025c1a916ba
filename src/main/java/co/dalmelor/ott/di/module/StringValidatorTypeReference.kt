/*
 * Captures Validator<String> as a Kodein type token, so its String argument survives erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.validator.Validator
import org.kodein.type.TypeReference

internal class StringValidatorTypeReference : TypeReference<Validator<String>>()
