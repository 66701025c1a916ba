/*
 * Captures the Preferences type for building a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.type.TypeReference

internal class PreferencesTypeReference : TypeReference<Preferences>()
