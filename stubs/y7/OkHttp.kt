// Stands for OkHttp names as the app's code calls them: OkHttpClient.Builder (o_2) and OkHttpClient (p_2) are the plain field sets
// the inlined newBuilder() copies, in okhttp's field order (dispatcher, connectionPool,
// interceptors, network interceptors, ..., timeouts v/w/x in milliseconds).
package y7

/**
 * Every object field starts as null here, while okhttp's Builder starts with its own defaults,
 * such as a new Dispatcher and ConnectionPool. Only the three timeouts v, w and x match okhttp's
 * 10 000 ms.
 */
class o_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField val c: MutableList<Any?> = ArrayList()
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i_2: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Int = 10_000
    @JvmField var w: Int = 10_000
    @JvmField var x: Int = 10_000
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
}

class p_2(builder: o_2) {
    @JvmField val o = builder.a
    @JvmField val p = builder.b
    @JvmField val q: List<Any?> = builder.c.toList()
    @JvmField val r: List<Any?> = builder.d.toList()
    @JvmField val s = builder.e
    @JvmField val t = builder.f
    @JvmField val u = builder.g
    @JvmField val v = builder.h
    @JvmField val w = builder.i_2
    @JvmField val x = builder.j
    @JvmField val y = builder.k
    @JvmField val z = builder.l
    @JvmField val A = builder.m
    @JvmField val B = builder.n
    @JvmField val C = builder.o
    @JvmField val D = builder.p
    @JvmField val E = builder.q
    @JvmField val F = builder.r
    @JvmField val G = builder.s
    @JvmField val H = builder.t
    @JvmField val I = builder.u
    @JvmField val J = builder.v
    @JvmField val K = builder.w
    @JvmField val L = builder.x
    @JvmField val M = builder.y
    @JvmField val N = builder.z
}
