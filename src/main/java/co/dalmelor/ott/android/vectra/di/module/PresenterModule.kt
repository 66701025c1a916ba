package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.common.di.module.ModuleName
import co.dalmelor.ott.vectra.main.MainPresenter
import co.dalmelor.ott.vectra.usecase.addDevice.AddDevicePresenter
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoPresenter
import co.dalmelor.ott.vectra.usecase.contact.ContactPresenter
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitPresenter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangePresenter
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuPresenter
import co.dalmelor.ott.vectra.usecase.home.HomePresenter
import co.dalmelor.ott.vectra.usecase.login.LoginPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsPresenter
import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountPresenter
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesPresenter
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammePresenter
import org.kodein.di.DI
import org.kodein.di.bindProvider

/**
 * The name comes from ModuleName so that it stays unique. Kodein refuses to import two modules
 * with the same name, so this module can be imported only once per container.
 */
val presenterModule = DI.Module(ModuleName.PRESENTER.name) {

    // bindProvider runs the lambda again on every retrieval, so each injection gets a new
    // presenter and no presenter state is shared between callers. Each binding is keyed by the
    // concrete presenter type, and binding the same type twice without allowing overrides makes
    // Kodein fail.
    bindProvider { MainPresenter() }

    bindProvider { LoginPresenter() }

    bindProvider { HomePresenter() }

    bindProvider { ChannelDetailsInfoPresenter() }

    bindProvider { ProgrammeEpgListPresenter() }

    bindProvider { EpgForChannelPresenter() }

    bindProvider { ChannelDetailsEpgListPresenter() }

    bindProvider { EpgForChannelDayRangePresenter() }

    bindProvider { ProgrammeDayRangePresenter() }

    bindProvider { HourRangePresenter() }

    bindProvider { AddDevicePresenter() }

    bindProvider { TvProgrammePresenter() }

    bindProvider { ContactPresenter() }

    bindProvider { MoreOptionsPresenter() }

    bindProvider { MoreOptionsInEpgForChannelPresenter() }

    bindProvider { MoreOptionsInDetailsPresenter() }

    bindProvider { DeviceLimitPresenter() }

    bindProvider { MyDevicesPresenter() }

    bindProvider { MyAccountPresenter() }

    bindProvider { ChangePinDialogPresenter() }

    bindProvider { FavouritesSideMenuPresenter() }

    bindProvider { FavouritesMoveBackPresenter() }
}
