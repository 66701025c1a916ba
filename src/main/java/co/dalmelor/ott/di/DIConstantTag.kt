/*
 * Tags that name constant bindings for the DI container; it has one entry.
 */
package co.dalmelor.ott.di

enum class DIConstantTag {
    SEGMENT_RANGE_DIAMETER
}
