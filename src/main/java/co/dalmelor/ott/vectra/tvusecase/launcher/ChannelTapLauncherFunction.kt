package co.dalmelor.ott.vectra.tvusecase.launcher

// Hands the external service string on to the view.
internal class ChannelTapLauncherFunction(view: BaseLauncherView) :
    Function1<String, Unit> by view::launchExternalService
