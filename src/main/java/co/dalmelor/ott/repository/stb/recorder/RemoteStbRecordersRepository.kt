/*
 * Serves set-top-box recorders and their recordings from the API client, and keeps each recorder's
 * recording list in a cache keyed by recorder id. Reads pass the base class's cache lookup an API
 * loader, then flatten the per-recorder pairs into one list, while fetch always reloads from the
 * API and stores the result. Adding or removing a recording clears the whole cache, so later reads
 * go back to the API.
 */
package co.dalmelor.ott.repository.stb.recorder

import co.dalmelor.ott.repository.base.BaseCachingRepository
import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.api.model.StbRecorder

class RemoteStbRecordersRepository(
    private val apiClientService: ApiClientService,
    private val cache: Cache<String, List<Recording>>,
) : BaseCachingRepository<String, List<Recording>>(cache), StbRecordersRepository {

    /**
     * Recorders are not cached, so each call goes to the API.
     */
    override suspend fun getRecorders(): Result<List<StbRecorder>> {
        return apiClientService.getRecorders()
    }

    override suspend fun getRecordings(stbRecordersIds: List<String>): Result<List<Recording>> =
        runCatching {
            getListFromCache(stbRecordersIds) {
                getRecordingsFromApi(stbRecordersIds)
            }.flatMap { it.second }
        }

    /**
     * Every id is requested from the API, even if it is already cached.
     */
    override suspend fun fetchRecordings(stbRecordersIds: List<String>): Result<List<Recording>> {
        return runCatching {
            val recordings = getRecordingsFromApi(stbRecordersIds)
            putAllInCache(recordings)
            recordings.flatMap { it.second }
        }
    }

    override suspend fun getOrFetchRecordings(stbRecordersIds: List<String>): Result<List<Recording>> {
        return runCatching {
            val cachedRecordings = getListFromCache(stbRecordersIds) {
                getRecordingsFromApi(stbRecordersIds)
            }.flatMap { it.second }
            // An empty result sends a second round of API requests and caches their results.
            if (cachedRecordings.isNotEmpty()) {
                cachedRecordings
            } else {
                // If every recorder truly has no recordings, each call repeats these requests,
                // because an empty list never counts as a cache hit.
                val recordings = getRecordingsFromApi(stbRecordersIds)
                putAllInCache(recordings)
                recordings.flatMap { it.second }
            }
        }
    }

    /**
     * A failed request for any recorder fails the whole call, so nothing is cached for it.
     */
    private suspend fun getRecordingsFromApi(stbRecordersIds: List<String>): List<Pair<String, List<Recording>>> =
        stbRecordersIds.map { stbRecorderId ->
            val cachedRecording =
                apiClientService.getRecordings(stbRecorderId).getOrThrow().orEmpty()
            // A null list becomes empty, so ids ["a","b"] give [("a",[...]),("b",[])].
            stbRecorderId to cachedRecording
        }

    override suspend fun removeRecording(
        recordingId: String,
        stbId: String,
        stbPin: String,
    ): Result<Unit> {
        return apiClientService.removeRecording(recordingId, stbId, stbPin).onSuccess {
            // Clears every recorder's entries, not only stbId's, and only after a successful call.
            cache.clear()
        }
    }

    override suspend fun addRecording(
        programmeUuid: String,
        stbId: String,
        stbPin: String,
    ): Result<Unit> {
        // A failed add leaves the cache unchanged.
        return apiClientService.addRecording(programmeUuid, stbId, stbPin).onSuccess {
            cache.clear()
        }
    }
}
