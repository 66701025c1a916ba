/*
 * Kodein TypeReference subclass that captures Preferences as a type token for container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.type.TypeReference

internal class PreferencesTypeReference : TypeReference<Preferences>()
