/*
 * The mobile more-options view, typed to this screen's navigator.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions

import co.dalmelor.ott.vectra.usecase.moreOptions.base.MobileBaseMoreOptionsView

interface MoreOptionsView : MobileBaseMoreOptionsView<MoreOptionsNavigator>
