/*
 * Navigator for flows shown from a dialog. Before each navigation it pops the current back stack
 * entry, then passes every option unchanged to the logout-aware base navigator. The new
 * destination therefore replaces the entry on top instead of stacking over it.
 */
package co.dalmelor.ott.android.vectra.navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator

abstract class DialogFragmentNavControllerNavigator : BaseLogoutNavControllerNavigator() {
    override fun navigate(
        resId: Int,
        args: Bundle,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
        showActionBar: Boolean,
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
        // When navController is null no pop happens, and navigation still proceeds.
        navController?.popBackStack()
        super.navigate(
            resId, args, navOptions, navigatorExtras, showActionBar, singleTop, newRoot, popCurrent, isGlobalAction,
            clearBackStack, popUpToSelf, isSingleTopDestination, shouldPopUpToCurrentFragment, isFragmentInBackStack
        )
    }
}
