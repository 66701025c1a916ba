package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre

interface HasExtendedInfo {

    /**
     * Nullable, so implementers may lack extended info or genres; type cannot be null.
     */
    val extendedInfo: ExtendedInfo?
    val genres: List<Genre>?
    val type: VodType
}
