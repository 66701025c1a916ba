/*
 * Kodein type token capturing ReminderListAdapter as a runtime type for DI bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import org.kodein.type.TypeReference

internal class ReminderListAdapterType : TypeReference<ReminderListAdapter>()
