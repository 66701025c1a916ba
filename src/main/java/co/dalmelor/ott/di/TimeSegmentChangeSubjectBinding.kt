/*
 * Captures TimeSegmentChangeSubject as a Kodein type token, kept through the subclass's type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import org.kodein.type.TypeReference

internal class TimeSegmentChangeSubjectBinding : TypeReference<TimeSegmentChangeSubject>()
