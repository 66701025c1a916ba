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
        showActionBar: Boolean
    ) {
        // The current destination is popped first, so the duplicate check compares against the
        // screen underneath. If that is resId, only the pop happens.
        navController?.popBackStack()
        super.navigate(resId, args, navOptions, navigatorExtras, showActionBar)
    }
}
