/*
 * Kodein type token capturing TvReminderListAdapter as a runtime type for DI bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvReminderListAdapter
import org.kodein.type.TypeReference

internal class TvReminderListAdapterType : TypeReference<TvReminderListAdapter>()
