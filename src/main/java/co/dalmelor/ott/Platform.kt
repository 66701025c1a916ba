/*
 * Device platforms the library knows about. isMobile is true for ANDROID and IOS, and isBox is
 * true only for BOX.
 */
package co.dalmelor.ott

enum class Platform {
    BOX,
    ANDROID_TV,
    ANDROID,
    IOS;

    fun isMobile() : Boolean {
        // The when has no else branch, so adding a new constant fails to compile until both
        // methods handle it.
        return when(this){
            BOX -> false
            ANDROID -> true
            ANDROID_TV -> false
            IOS -> true
        }
    }

    fun isBox() : Boolean {
        return when(this){
            BOX -> true
            ANDROID -> false
            ANDROID_TV ->false
            IOS -> false
        }
    }
}
