/*
 * Adds no members beyond those inherited from BaseBundleManager.
 */
package co.dalmelor.ott.android.vectra.bundle

import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager

interface ChannelDetailsBundleManager : BaseBundleManager
