/*
 * Runs navigation requests through the NavController held in navController and does nothing when
 * that controller is unset. navigate first skips the move when resId already is the current
 * destination, and stamps the action-bar flag into the args. It then resolves resId to an action
 * and its destination, or goes back to a destination already in the back stack. Otherwise
 * buildNavOptions folds the caller's back-stack flags into the navigation options.
 */
package co.dalmelor.ott.android.vectra.common.common.view.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder

abstract class BaseNavControllerNavigator : NavControllerHolder, NavigatingNavControllerNavigator {

    override var navController: NavController? = null

    override fun navigate(
        resId: Int,
        args: Bundle,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
        showActionBar : Boolean,
        singleTop: Boolean,
        newRoot: Boolean,
        popCurrent: Boolean,
        isGlobalAction: Boolean,
        clearBackStack: Boolean,
        popUpToSelf: Boolean,
        isSingleTopDestination: Boolean,
        shouldPopUpToCurrentFragment: Boolean,
        isFragmentInBackStack: Boolean
    ) {
        // The check compares resId itself, so an action id passed here is compared as an id, not
        // as the action's destination.
        doWhenItIsNotCurrentDestination(resId) {
            args.apply {
                // This changes the caller's own bundle, and it does so even when the controller
                // check below then stops the move.
                putBoolean(SHOW_ACTION_BAR_BUNDLE_KEY, showActionBar)
            }
            val controller = navController ?: return@doWhenItIsNotCurrentDestination
            // A global action is looked up on the graph, so an action of the same id on the
            // current destination does not take its place.
            val action = if (isGlobalAction) controller.graph.getAction(resId) else controller.currentDestination?.getAction(resId)
            // When no action is found, resId is treated as a destination id.
            val destinationId = action?.destinationId ?: resId
            // popBackStack returns false when the destination is not in the back stack, and the
            // code then falls through to a normal navigation.
            if (isFragmentInBackStack && controller.popBackStack(destinationId, false)) {
                return@doWhenItIsNotCurrentDestination
            }
            // Each pair of flags is ORed, so either one of a pair is enough to turn its behaviour
            // on.
            val options = buildNavOptions(
                controller, navOptions ?: action?.navOptions,
                singleTop || isSingleTopDestination, newRoot || clearBackStack, popCurrent || popUpToSelf,
                shouldPopUpToCurrentFragment
            )
            if (isGlobalAction && action != null) {
                // The action's defaults are copied first and the caller's args laid over them, so
                // a key present in both takes the caller's value.
                val actionArgs = action.defaultArguments?.let { Bundle(it).apply { putAll(args) } } ?: args
                controller.navigate(destinationId, actionArgs, options, navigatorExtras)
            } else {
                controller.navigate(
                    resId,
                    args,
                    options,
                    navigatorExtras
                )
            }
        }
    }

    /**
     * The given options (or the action's own) with the back stack flags applied; unchanged when no
     * flag is set.
     */
    private fun buildNavOptions(
        controller: NavController,
        baseOptions: NavOptions?,
        singleTop: Boolean,
        asNewRoot: Boolean,
        popCurrent: Boolean,
        popAboveCurrent: Boolean
    ): NavOptions? {
        if (!singleTop && !asNewRoot && !popCurrent && !popAboveCurrent) {
            return baseOptions
        }
        // The options are rebuilt rather than edited, and each animation is copied over, with -1
        // when no base options exist.
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(singleTop || baseOptions?.shouldLaunchSingleTop() == true)
            .setEnterAnim(baseOptions?.enterAnim ?: -1)
            .setExitAnim(baseOptions?.exitAnim ?: -1)
            .setPopEnterAnim(baseOptions?.popEnterAnim ?: -1)
            .setPopExitAnim(baseOptions?.popExitAnim ?: -1)
        val currentId = controller.currentDestination?.id
        // Only the first matching branch applies: with popCurrent and popAboveCurrent both set,
        // the current destination is popped inclusively.
        when {
            // Popping inclusively up to the graph id removes every entry, so the new destination
            // becomes the root.
            asNewRoot -> builder.setPopUpTo(controller.graph.id, true)
            popCurrent && currentId != null -> builder.setPopUpTo(currentId, true)
            popAboveCurrent && currentId != null -> builder.setPopUpTo(currentId, false)
            baseOptions != null -> builder.setPopUpTo(baseOptions.popUpTo, baseOptions.isPopUpToInclusive)
        }
        return builder.build()
    }

    /**
     * Nothing happens when no controller is set.
     */
    fun moveBack() {
        navController?.popBackStack()
    }

    private fun doWhenItIsNotCurrentDestination(destination: Int, navigationAction: () -> Unit) {
        // With no controller the ids never match, so the action runs and then stops at its own
        // controller check.
        val isDestinationActive = navController?.currentDestination?.id == destination
        if (!isDestinationActive) {
            navigationAction()
        }
    }

    companion object {
        const val SHOW_ACTION_BAR_BUNDLE_KEY = "SHOW_ACTION_BAR_BUNDLE_KEY"
    }
}
