package co.dalmelor.ott.android.vectra.common.common.view.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder

interface NavigatingNavControllerNavigator: NavControllerHolder {
    /**
     * The default args is a new Bundle on each call, so the action-bar flag never leaks between
     * calls. The flag defaults to false.
     *
     * The other flags adjust the back stack around the move (all false by default):
     * [singleTop] / [isSingleTopDestination] reuse the destination when it is on top already;
     * [newRoot] / [clearBackStack] empty the back stack so the destination becomes its root;
     * [popCurrent] / [popUpToSelf] take the current destination off the back stack;
     * [shouldPopUpToCurrentFragment] takes off whatever stands above the current destination;
     * [isFragmentInBackStack] goes back to the destination when it is in the back stack already;
     * [isGlobalAction] looks [resId] up among the graph's global actions, skipping an action of
     * the same id on the current destination.
     */
    fun navigate(
        @IdRes resId: Int,
        args: Bundle = Bundle(),
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        showActionBar : Boolean = false,
        singleTop: Boolean = false,
        newRoot: Boolean = false,
        popCurrent: Boolean = false,
        isGlobalAction: Boolean = false,
        clearBackStack: Boolean = false,
        popUpToSelf: Boolean = false,
        isSingleTopDestination: Boolean = false,
        shouldPopUpToCurrentFragment: Boolean = false,
        isFragmentInBackStack: Boolean = false
    )
}
