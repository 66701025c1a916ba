/*
 * Captures DayHourChangeSubjectImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubjectImpl
import org.kodein.type.TypeReference

internal class DayHourChangeSubjectImplProvider : TypeReference<DayHourChangeSubjectImpl>()
