/*
 * Base activity that binds an MVP view to its presenter. On creation it inflates layoutResId and
 * then attaches to the presenter. On destruction it stops its coroutine scope, detaches, and only
 * then lets the framework finish. Context and activity accessors return this same instance. The
 * lifecycle repository is resolved through the Kodein `instance()` delegate.
 */
package co.dalmelor.ott.android.vectra.view.activity.base

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.dalmelor.ott.android.vectra.common.util.lifecycle.AppLifecycleRepository
import co.dalmelor.ott.android.vectra.common.util.scope.ErrorLoggingCoroutineScope
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.BaseMvpActivityView
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

import org.kodein.di.instance

abstract class BaseActivity<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>> :
        AppCompatActivity(), BaseMvpActivityView<PresenterType, ViewType>, DIProvided {

    override val scope: BaseCoroutineScope = ErrorLoggingCoroutineScope()
    override val appLifecycleRepository: AppLifecycleRepository by instance()
    override var appBackInForegroundAction: (() -> Unit)? = null

    override fun getContext(): Context = this

    override fun getActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before attaching, so the views from layoutResId already exist when
        // attachment happens.
        setContentView(layoutResId)
        attachToPresenter()
    }

    override fun onDestroy() {
        // Stops this activity's coroutine scope before the presenter link is removed.
        scope.stopCoroutines()
        detachFromPresenter()
        super.onDestroy()
    }
}
