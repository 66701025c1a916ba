/*
 * Lists the kinds of more-options tile, each constant overriding translationKey to name the
 * StringKey used as its label. MoreOptionTile factories choose among these constants, and
 * MoreOptionsAdapter switches on them to pick a tap callback.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base.model

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model.TranslationKeyProvider

/**
 * Each constant maps to exactly one StringKey; a new constant needs its own translationKey
 * override here and, if taps on it should do something, a branch in MoreOptionsAdapter.
 */
enum class MoreOptionType : TranslationKeyProvider {
    ADD_TO_FAVOURITES {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__ADD_TO_FAVOURITES
    },
    REMOVE_FROM_FAVOURITES {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__REMOVE_FROM_FAVOURITES
    },
    RECORD_ON_DEVICE {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__RECORD_ON_DEVICE
    },
    RECORD_TO_CLOUD {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__RECORD_TO_CLOUD
    },
    REMOVE_CLOUD_RECORDING {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__REMOVE_CLOUD_RECORDING
    },
    ADD_REMINDER {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__ADD_REMINDER
    },
    REMOVE_REMINDER {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__REMOVE_REMINDER
    },
    /**
     * PLAY_PAST, SHOW_PAST, PLAY and SHOW_FUTURE each have their own label, yet a tap on any of
     * them ends in the same onPlayBtnClick.
     */
    PLAY_PAST {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__PLAY_PAST
    },
    SHOW_PAST {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__SHOW_PAST
    },
    PLAY {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__PLAY
    },
    SHOW_FUTURE {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__SHOW_FUTURE
    },
    /**
     * Only the label matters for NO_OPTIONS, because MoreOptionsAdapter ignores taps on it.
     */
    NO_OPTIONS {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__NO_OPTIONS
    },
    /**
     * CANCEL reaches the base adapter's handler on tap and is detected by MoreOptionTile.isCancel.
     */
    CANCEL {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__CANCEL
    },
    EPG_FOR_CHANNEL {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__EPG_FOR_CHANNEL
    },
    REMOVE_RECORDING {
        override val translationKey: StringKey
            get() = StringKey.MORE_OPTIONS__REMOVE_RECORDING
    },
    /**
     * The two global variants use GLOBAL_ keys rather than MORE_OPTIONS__ keys, and forFavourites
     * selects them only for VOD products.
     */
    ADD_TO_FAVOURITES_GLOBAL{
        override val translationKey: StringKey
            get() = StringKey.GLOBAL_ADD_TO_FAVOURITES
    },
    REMOVE_FROM_FAVOURITES_GLOBAL{
        override val translationKey: StringKey
            get() = StringKey.GLOBAL_REMOVE_FROM_FAVOURITES
    }
}
