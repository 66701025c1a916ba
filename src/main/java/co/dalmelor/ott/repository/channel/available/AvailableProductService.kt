/*
 * Declares suspendable access to the set of available product UUIDs, membership checks on it, and
 * a forced reload.
 */
package co.dalmelor.ott.repository.channel.available

import kotlin.Result

interface  AvailableProductService {
    suspend fun getAvailableProductUuids(): Result<Set<String>>
    suspend fun isAvailable(uuid: String): Boolean
    suspend fun isAvailable(uuids: Set<String>): Boolean
    suspend fun reloadAvailableProductUuids(): Result<Unit>
}
