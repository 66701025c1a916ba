/*
 * Declares the contact screen's view as a common base view typed to ContactNavigator.
 */
package co.dalmelor.ott.vectra.usecase.contact

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface ContactView : BaseCommonView<ContactNavigator>
