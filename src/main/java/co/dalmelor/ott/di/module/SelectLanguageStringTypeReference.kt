/*
 * Subclasses Kodein TypeReference so the String type is captured at runtime.
 */
package co.dalmelor.ott.di.module

internal class SelectLanguageStringTypeReference : org.kodein.type.TypeReference<kotlin.String>()
