/*
 * Navigation contract for the kids video-on-demand screens, reusing VodNavigator.
 */
package co.dalmelor.ott.vectra.usecase.kids

import co.dalmelor.ott.vectra.usecase.vod.VodNavigator

interface VodKidsNavigator : VodNavigator {
}
