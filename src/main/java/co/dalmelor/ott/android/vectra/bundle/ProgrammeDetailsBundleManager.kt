/*
 * Marker interface that adds nothing to the inherited BaseBundleManager.
 */
package co.dalmelor.ott.android.vectra.bundle

import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager

interface ProgrammeDetailsBundleManager : BaseBundleManager
