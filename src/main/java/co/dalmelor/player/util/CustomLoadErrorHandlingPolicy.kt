/*
 * Decides how long ExoPlayer waits before retrying a failed load, and which HTTP failures make a
 * load eligible for fallback. The base policy still counts retries and supplies the default
 * delays. Server errors and 404 responses get fixed, longer delays, and a short list of response
 * codes enables fallback.
 */
package co.dalmelor.player.util

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

import java.io.IOException

import timber.log.Timber

class CustomLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy(MIN_LOADABLE_RETRY_COUNT) {

    /**
     * The 5xx range is checked before 404, so a 503 gets the 30 s delay. Any other error,
     * including one that is not an HTTP response, falls through to the base policy's delay.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception

        if (exception is HttpDataSource.InvalidResponseCodeException && exception.responseCode in SERVER_ERROR_CODE_RANGE) {
            log("Is error to set 30s delay: ${exception.responseCode}")
            return RETRY_DELAY_MS
        }

        if (exception is HttpDataSource.InvalidResponseCodeException && exception.responseCode == NOT_FOUND_EXCEPTION_ERROR_CODE) {
            log("Is error to set 15s delay: ${exception.responseCode}")
            return NOT_FOUND_ERROR_RETRY_DELAY_MS
        }
        log("Default error, no custom delay applied")
        return super.getRetryDelayMsFor(loadErrorInfo)
    }

    override fun isEligibleForFallback(exception: IOException): Boolean {
        log("isEligibleForFallback - exception $exception ")
        if (exception !is HttpDataSource.InvalidResponseCodeException) return false

        log("getBlacklistDurationMsFor - response code ${exception.responseCode}")
        // Only these five codes qualify, so a 404 is retried after a delay but is never eligible
        // for fallback.
        return exception.responseCode == 403 || exception.responseCode == 410 || exception.responseCode == 416 || exception.responseCode == 500 || exception.responseCode == 503
    }

    private fun log(message: String) {
        Timber.d("PxExoPlayer-LoadErrorHandlingPolicy: $message")
    }

    companion object {
        /**
         * Passed to the base constructor as the minimum retry count for loadables.
         */
        private const val MIN_LOADABLE_RETRY_COUNT = 20
        private val SERVER_ERROR_CODE_RANGE = 500..599
        private const val NOT_FOUND_EXCEPTION_ERROR_CODE = 404
        private const val RETRY_DELAY_MS = 30_000L
        private const val NOT_FOUND_ERROR_RETRY_DELAY_MS = 15_000L
    }
}
