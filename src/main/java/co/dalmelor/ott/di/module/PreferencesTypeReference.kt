/*
 * Kodein TypeReference capturing the Preferences type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.type.TypeReference

internal class PreferencesTypeReference : TypeReference<Preferences>()
