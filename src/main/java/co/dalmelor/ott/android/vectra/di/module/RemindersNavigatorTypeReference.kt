/*
 * TypeReference subclass that lets Kodein capture RemindersNavigator as a runtime type token.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.reminders.RemindersNavigator
import org.kodein.type.TypeReference

internal class RemindersNavigatorTypeReference : TypeReference<RemindersNavigator>()
