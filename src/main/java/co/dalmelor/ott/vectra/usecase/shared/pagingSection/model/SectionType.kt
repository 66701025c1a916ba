/*
 * Lists the section layout types. fromRawType upper-cases the raw text before matching, so
 * "carousel" gives CAROUSEL, and any exception, such as an unknown name, gives null.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.model

enum class SectionType {
    NORMAL,
    CAROUSEL,
    LIVE_EPG,
    LARGE_LIVE_EPG,
    CAROUSEL_LIVE_EPG,
    VIRTUAL,
    DUMMY,
    PROMOTED,
    LARGE,
    BANNER;

    companion object {
        fun fromRawType(typeRaw: String): SectionType? = try {
            SectionType.valueOf(typeRaw.uppercase())
        } catch (throwable: Throwable) {
            null
        }
    }
}
