// Stands for an outlined helper merged into this class: w is String.format(format, *args), the
// stdlib's format with the first size arguments.
package com.google.android.gms.internal.play_billing

object T_2 {
    @JvmStatic
    fun w(args: Array<out Any?>, size: Int, format: String, message: String): String =
        String.format(format, *args.copyOf(size))
}
