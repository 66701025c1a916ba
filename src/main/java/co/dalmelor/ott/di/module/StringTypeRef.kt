/*
 * Captures the String type as a Kodein type token through TypeReference.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.TypeReference

internal class StringTypeRef : TypeReference<String>()
