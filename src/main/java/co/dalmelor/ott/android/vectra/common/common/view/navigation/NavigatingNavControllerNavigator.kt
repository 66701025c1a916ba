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
     */
    fun navigate(
        @IdRes resId: Int,
        args: Bundle = Bundle(),
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        showActionBar : Boolean = false
    )
}
