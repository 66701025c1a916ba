/*
 * Observer of both day and hour changes, joining the two observer interfaces.
 */
package co.dalmelor.ott.interactor.epgRange.observers.dateTime

interface DayHourChangeObserver : DayChangeObserver, HourChangeObserver
