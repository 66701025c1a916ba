/*
 * Makes every navigation pop the current back stack entry first and then hands the request,
 * unchanged, to the base class.
 */
package co.dalmelor.ott.android.vectra.common.common.view.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

abstract class DialogFragmentNavControllerNavigator : BaseNavControllerNavigator() {
    override fun navigate(
        @IdRes resId: Int,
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
        // After this pop, the base class checks the entry beneath against resId, so the move is
        // not skipped because of the entry popped here.
        navController?.popBackStack()
        super.navigate(
            resId, args, navOptions, navigatorExtras, showActionBar, singleTop, newRoot, popCurrent, isGlobalAction,
            clearBackStack, popUpToSelf, isSingleTopDestination, shouldPopUpToCurrentFragment, isFragmentInBackStack
        )
    }
}
