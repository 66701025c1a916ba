/*
 * Names the numeric error codes the API may return.
 */
package co.dalmelor.ott.service.api.error

enum class OttApiErrNumber(val errorNumber: Int) {
    PROGRAMME__NO_INFO(93),
    APIERR_OUTSIDE_OF_EOG(170),
    APIERR_APP_CHECK_TOKEN_REQUIRED(179);

    companion object {
        private val map = values().associateBy(OttApiErrNumber::errorNumber)
        /**
         * Returns null for numbers with no matching constant.
         */
        fun fromNumber(type: Int) = map[type]
    }
}
