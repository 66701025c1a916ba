/*
 * Presenter for the packets screen; all behaviour is inherited from BasePacketsPresenter, typed to
 * PacketsView.
 */
package co.dalmelor.ott.vectra.usecase.packets

import co.dalmelor.ott.vectra.usecase.packets.base.BasePacketsPresenter

class PacketsPresenter :
    BasePacketsPresenter<PacketsView>()
