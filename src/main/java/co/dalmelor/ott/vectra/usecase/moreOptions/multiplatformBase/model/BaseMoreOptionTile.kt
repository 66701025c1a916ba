/*
 * Holds a tile's type and optional configuration, and builds its display title from them.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTileConfigurationKey

abstract class BaseMoreOptionTile<TileType : TranslationKeyProvider>(
    internal val type: TileType,
    internal val configuration: Map<MoreOptionTileConfigurationKey, String> = emptyMap()
) {
    /**
     * Returns null when the type's key has no translation. Otherwise it appends any TITLE_APPENDIX
     * value after a space: title "Add" with appendix "2" gives "Add 2".
     */
    fun getTitle(translate: (StringKey) -> String?): String? {
        val title = translate.invoke(type.translationKey) ?: return null
        configuration[MoreOptionTileConfigurationKey.TITLE_APPENDIX]?.let { titleAppendix ->
            return "$title $titleAppendix"
        }

        return title
    }
}
