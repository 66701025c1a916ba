/*
 * Gives presenters a coroutine scope built from the main context, a supervisor job and a handler
 * that routes uncaught failures to showError. Because the job is a supervisor, one failing child
 * leaves its siblings running.
 */
package co.dalmelor.ott.vectra.usecase.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * @param mainContext Context on which Presenter works
 */
abstract class BaseCoroutineScope(mainContext: CoroutineContext) : CoroutineScope {

    protected val job: CompletableJob = SupervisorJob()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            showError(exception)
        }
    }

    override val coroutineContext = mainContext + job + exceptionHandler

    fun stopCoroutines() {
        // Cancels only the children, so the job stays active and later launches still work.
        job.cancelChildren()
    }

    /**
     * Does nothing unless overridden, so a scope without a view drops its failures.
     */
    protected open fun showError(error: Throwable) {}

}
