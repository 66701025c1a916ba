/*
 * Subclassing TypeReference records Preferences as a type token for Kodein binding lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.type.TypeReference

internal class PreferencesTypeRef : TypeReference<Preferences>()
