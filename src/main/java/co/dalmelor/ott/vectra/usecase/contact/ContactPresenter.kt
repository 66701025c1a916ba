package co.dalmelor.ott.vectra.usecase.contact

import co.dalmelor.ott.vectra.usecase.base.BasePresenter

/**
 * The contact screen shows fixed content, so this presenter adds nothing to the base.
 */
class ContactPresenter : BasePresenter<ContactView>()
