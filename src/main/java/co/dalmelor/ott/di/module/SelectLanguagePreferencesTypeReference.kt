/*
 * Captures the Preferences type as a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class SelectLanguagePreferencesTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.util.preferences.Preferences>()
