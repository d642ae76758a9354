// Stands for two library singletons (d_2.a, u_2.a) that settings/AppActions.kt hands out next to
// coil3's disk cache; nothing reads their members.
package J2

class d_2 private constructor() {
    companion object {
        @JvmField
        val a = d_2()
    }
}

class u_2 private constructor() {
    companion object {
        @JvmField
        val a = u_2()
    }
}
