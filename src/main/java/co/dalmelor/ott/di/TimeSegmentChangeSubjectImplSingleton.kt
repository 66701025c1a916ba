/*
 * Captures TimeSegmentChangeSubjectImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubjectImpl
import org.kodein.type.TypeReference

internal class TimeSegmentChangeSubjectImplSingleton : TypeReference<TimeSegmentChangeSubjectImpl>()
