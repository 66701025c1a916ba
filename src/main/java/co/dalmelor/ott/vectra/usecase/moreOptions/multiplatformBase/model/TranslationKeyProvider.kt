package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model

import co.dalmelor.ott.vectra.string.StringKey

interface TranslationKeyProvider {
    val translationKey: StringKey
}
