/*
 * Gives Kodein a runtime type token for ReminderListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference28 : TypeReference<ReminderListAdapter>()
