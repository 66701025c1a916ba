/*
 * Kodein type token for TimeSegmentChangeSubject, the same type captured by
 * DayRangeTimeSegmentChangeSubjectTypeRef.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject

import org.kodein.type.TypeReference

internal class HourRangeTimeSegmentChangeSubjectTypeRef :
    TypeReference<TimeSegmentChangeSubject>()
