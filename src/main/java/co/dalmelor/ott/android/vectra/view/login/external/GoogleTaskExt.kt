package co.dalmelor.ott.android.vectra.view.login.external

import com.google.android.gms.tasks.Task

/**
 * Adds error handling to Task.addOnCompleteListener()
 *
 * @param onSuccess - Task's result if everything went ok
 * @param onError - Exception thrown during execution of the task
 *
 */
fun <T> Task<T>.addOnCompleteListenerWithResultFolding(
    onSuccess: (result: T) -> Unit,
    onError: (exception: Exception?) -> Unit
): Task<T> {
    return this@addOnCompleteListenerWithResultFolding.addOnCompleteListener {
        // Failure and cancellation both go to onError; the exception can be null, because a
        // cancelled Task reports none.
        if (!(it.isSuccessful && it.isComplete)) {
            onError(it.exception)
        } else {
            onSuccess(it.result)
        }
    }
}
