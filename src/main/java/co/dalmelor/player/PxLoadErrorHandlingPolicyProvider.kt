/*
 * Returns a new CustomLoadErrorHandlingPolicy each time it is invoked.
 */
package co.dalmelor.player

import co.dalmelor.player.util.CustomLoadErrorHandlingPolicy

internal object PxLoadErrorHandlingPolicyProvider : () -> CustomLoadErrorHandlingPolicy {
    override fun invoke(): CustomLoadErrorHandlingPolicy = CustomLoadErrorHandlingPolicy()
}
