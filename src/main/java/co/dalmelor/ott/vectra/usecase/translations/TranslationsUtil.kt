/*
 * Extension functions return copies of genres, products, channels and programmes whose text fields
 * are swapped for entries in the current app language. Each reads the object's own translations
 * map through the shared private helper translated, and the nested genres are translated the same
 * way. A field with no matching entry keeps its current value.
 */
package co.dalmelor.ott.vectra.usecase.translations

import co.dalmelor.ott.AppLanguage
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.model.Product

/**
 * A null name with no translation comes back as an empty string, not null.
 */
fun Genre.afterTranslated(): Genre {
    return this.copy(
        name = translated(translations, TranslationKey.NAME, name ?: "")
    )
}

/**
 * A null country becomes an empty string, and null genres stay null.
 */
fun Product.afterTranslated(): Product {
    return this.copy(
        title = translated(translations, TranslationKey.TITLE, title),
        shortDesc = translated(translations, TranslationKey.SHORT_DESC, shortDesc),
        country = translated(translations, TranslationKey.COUNTRY, country ?: ""),
        genres = genres?.map { genre -> genre.afterTranslated() }
    )
}

fun Channel.afterTranslated(): Channel {
    return this.copy(
        title = translated(translations, TranslationKey.TITLE, title),
        genres = genres?.map { genre -> genre.afterTranslated() }
    )
}

fun Programme.afterTranslated(): Programme {
    return this.copy(
        title = translated(translations, TranslationKey.TITLE, title),
        description = translated(translations, TranslationKey.DESCRIPTION_SHORT, description),
        category = translated(translations, TranslationKey.CATEGORY, category ?: ""),
        genres = genres.map { genre -> genre.afterTranslated() },
    )
}

// Looks up the value for the current app language, falling back to the default when missing
private fun translated(
    translations: Map<String, Map<String, String?>?>?,
    key: TranslationKey,
    default: String
): String {
    // Falls back to default when the map is null, has no entry for the language, or lacks the key
    // or holds null for it. For example, with language "en" and {"en": {"title": "Hi"}}, TITLE
    // gives "Hi" and NAME gives default.
    return translations
        ?.let {
            translations[AppLanguage.language]
        }
        ?.let {
            translations[AppLanguage.language]?.get(key.key)
        } ?: default
}
