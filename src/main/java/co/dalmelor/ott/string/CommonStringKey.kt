package co.dalmelor.ott.string

/**
 * Common strings that need to be translated.
 */
enum class CommonStringKey {

    /**
     * Header in Watchlist, and section in Home.
     * Used to describe the list of last watched items.
     */
    LAST_WATCHED,

    /**
     * Title of Home section with favourite items.
     */
    FAVOURITE_CHANNELS,

    /**
     * Title of Home section with favourite items.
     */
    FAVOURITE_MOVIES,

    /**
     * Title of Home section with favourite items.
     */
    FAVOURITE_SERIES,

    /**
     * Filter name.
     * Used as a default, to display all channels available.
     */
    ALL_CHANNELS,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    CHANNELS,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    CHANNELS_IN_OFFER,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    PROGRAMMES,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    MOVIES,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    SERIES,

    /**
     * Header in Search. Used to parametrize displayed search results items.
     */
    FOR_KIDS,

    /**
     * Filter in Search. Used to parametrize displayed search results items.
     */
    VODS,

    /**
     * Title of the screen that shows all records.
     */
    RECORDINGS,

    /**
     * Header used on records list.
     * Contains recordings that are already recorded.
     */
    RECORDED,

    /**
     * Header used on records list.
     * Contains recordings that are about to start or to be recorded.
     */
    PLANNED,

    /**
     * Header used on records list.
     * Contains recordings that failed to record.
     */
    FAILED,

    /**
     * Home screen section header.
     */
    RECOMMENDED_FOR_YOU_TITLE,

    /**
     * Represents number of available VODs in given VOD Offer
     */
    AVAILABLE_VODS,

    /**
     * Represents number of available favourite VODs in given VOD Offer
     */
    AVAILABLE_FAVOURITE_VODS
}
