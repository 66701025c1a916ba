/*
 * Applies deep-link visibility rules to metadata cells. Both overloads, one for ProgrammeLargeTile
 * and one for ProgrammeTile, run the same check. Because they are extensions on a type that is
 * both MetadataCellView and LongPressableView, they can be called only on such cells, from inside
 * an implementer of this interface.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.util.extension.isNetflix
import co.dalmelor.ott.vectra.tvusecase.shared.cell.MetadataCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

interface ProductMetadataVisibilityAdapter {

    /**
     * For a Netflix deep link hides metadata and replaces the long press action.
     * In other cases shows all metadata.
     */
    fun <T> T.manageVisibilityMetadataWhenLaunchingItem(item: ProgrammeLargeTile) where T : MetadataCellView, T : LongPressableView {
        if (item.deepLink != null && item.deepLink.isNetflix()) {
            hideProductMetadata()
            // The empty lambda replaces any earlier long-press action; the else branch leaves the
            // long-press action unchanged.
            setOnLongPressAction { }
        } else {
            showProductMetadata()
        }
    }

    fun <T> T.manageVisibilityMetadataWhenLaunchingItem(item: ProgrammeTile) where T : MetadataCellView, T : LongPressableView {
        if (item.deepLink != null && item.deepLink.isNetflix()) {
            hideProductMetadata()
            setOnLongPressAction { }
        } else {
            showProductMetadata()
        }
    }
}
