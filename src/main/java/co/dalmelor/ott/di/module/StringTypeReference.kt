/*
 * Kodein TypeReference subclass that captures String as a type token for container lookups.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.TypeReference

internal class StringTypeReference : TypeReference<String>()
