/*
 * Creates a player fragment through the supplied factory and sets its arguments to the given
 * channel and programme UUIDs, then reads those UUIDs back from a Bundle.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.dalmelor.ott.android.vectra.common.util.extension.getNullableString

interface PlayerBundleManager {

    fun <T : Fragment> createPlayerFragmentWithBundle(
        channelUuid: String?,
        programmeUuid: String?,
        fragmentCreator: () -> T
    ): T =
        fragmentCreator().apply {
            // Null UUIDs are filtered out before bundleOf, so the key is left out rather than
            // storing null; for example, a null programmeUuid gives a bundle with only
            // channel_uuid.
            arguments = bundleOf(
                *listOf(
                    CHANNEL_UUID to channelUuid,
                    PROGRAMME_UUID to programmeUuid
                )
                    .filter { it.second != null }
                    .toTypedArray()
            )
        }

    /**
     * A null bundle gives null_bundle, and a bundle without channel_uuid gives null_id, so the two
     * cases stay distinguishable.
     */
    fun readChannelUuidFromBundle(bundle: Bundle?): String =
        bundle?.getString(CHANNEL_UUID, DEFAULT_ID_VALUE_WHEN_PASSED_ID_IS_NULL)
            ?: DEFAULT_ID_VALUE_WHEN_BUNDLE_IS_NULL

    fun readNullableProgrammeUuidFromBundle(bundle: Bundle?): String? =
        bundle?.getNullableString(PROGRAMME_UUID)

    companion object {
        private const val CHANNEL_UUID = "channel_uuid"
        private const val PROGRAMME_UUID = "programme_uuid"
        private const val DEFAULT_ID_VALUE_WHEN_BUNDLE_IS_NULL = "null_bundle"
        private const val DEFAULT_ID_VALUE_WHEN_PASSED_ID_IS_NULL = "null_id"
    }
}
