/*
 * Gives Kodein a runtime type token for TvReminderListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvReminderListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference30 : TypeReference<TvReminderListAdapter>()
