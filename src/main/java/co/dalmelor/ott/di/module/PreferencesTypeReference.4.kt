/*
 * Captures Preferences as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.type.TypeReference

internal class PreferencesTypeReference: TypeReference<Preferences>()
