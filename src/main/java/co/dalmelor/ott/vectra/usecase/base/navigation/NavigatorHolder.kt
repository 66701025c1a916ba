package co.dalmelor.ott.vectra.usecase.base.navigation

/**
 * The navigator is null while the view has none, so callers go through it with ?.
 */
interface NavigatorHolder<NavigatorType : Navigator> {
    val navigator: NavigatorType?
}
