/*
 * Names the kinds of partial update passed to payload-aware binding.
 */
package co.dalmelor.ott.vectra.list.adapter

enum class AdapterPayload {
    PROGRESS
}
