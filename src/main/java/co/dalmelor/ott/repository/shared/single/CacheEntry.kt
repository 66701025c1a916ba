/*
 * Pairs a cached value with the time at which it expires.
 */
package co.dalmelor.ott.repository.shared.single

import co.dalmelor.ott.util.date.Date

data class CacheEntry<ValueType>(val timestamp: Date, val value: ValueType)
