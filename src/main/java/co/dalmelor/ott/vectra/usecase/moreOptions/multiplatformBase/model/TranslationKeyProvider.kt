package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Gives the string key of the label to show for this item.
 */
interface TranslationKeyProvider {
    val translationKey: StringKey
}
