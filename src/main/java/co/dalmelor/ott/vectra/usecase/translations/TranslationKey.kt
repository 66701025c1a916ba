/*
 * Keys looked up in an object's translations map for each translatable text field.
 */
package co.dalmelor.ott.vectra.usecase.translations

enum class TranslationKey(val key: String) {
    TITLE("title"),
    DESCRIPTION_SHORT("description_short"),
    SHORT_DESC("short_desc"),
    COUNTRY("country"),
    NAME("name"),
    CATEGORY("category")
}
