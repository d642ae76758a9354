// Stands for compose-ui's PointerInteropFilter (obfuscated r0.t_2): d is its disallowIntercept
// flag, which ResultCallback kind 5 sets as RequestDisallowInterceptTouchEvent does.
package r0

class t_2 {
    @JvmField
    var d = false
}
