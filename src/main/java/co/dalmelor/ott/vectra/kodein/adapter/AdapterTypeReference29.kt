/*
 * Captures M2 of OnReminderTapAction and OnReminderLongPressAction as one generic type, so Kodein
 * keys bindings on both arguments.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference29 : TypeReference<M2<OnReminderTapAction, OnReminderLongPressAction>>()
