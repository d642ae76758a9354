// Stands for a library singleton (c_2.a) that settings/AppActions.kt hands out next to coil3's
// disk cache; nothing reads its members.
package S2

class c_2 private constructor() {
    companion object {
        @JvmField
        val a = c_2()
    }
}
