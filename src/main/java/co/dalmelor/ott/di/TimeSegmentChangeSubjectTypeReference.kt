/*
 * Kodein TypeReference token used to bind or retrieve a TimeSegmentChangeSubject.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import org.kodein.type.TypeReference

internal class TimeSegmentChangeSubjectTypeReference : TypeReference<TimeSegmentChangeSubject>()
