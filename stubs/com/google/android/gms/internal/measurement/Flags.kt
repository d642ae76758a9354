// Stands for Google Analytics measurement's phenotype flags (measurement is not served here):
// each flag holder's supplier (p, get() forces the holder) and each flag (a() = its value, the
// default a device without the service reads).
package com.google.android.gms.internal.measurement

/**
 * a() always answers the fixed value given at construction, whereas measurement's own flags read
 * values that the service can change.
 */
class MeasurementFlag(private val value: Any?) {
    fun a(): Any? = value
}

class P3_2 { fun get(): P3_2 = this; companion object { @JvmField val p = P3_2() } }
class a4_2 { fun get(): a4_2 = this; companion object { @JvmField val p = a4_2() } }
class w3_2 { fun get(): w3_2 = this; companion object { @JvmField val p = w3_2() } }
class C3_2 { fun get(): C3_2 = this; companion object { @JvmField val p = C3_2() } }
class V3_2 { fun get(): V3_2 = this; companion object { @JvmField val p = V3_2() } }
class J3_2 { fun get(): J3_2 = this; companion object { @JvmField val p = J3_2() } }
class I3_2 { fun get(): I3_2 = this; companion object { @JvmField val p = I3_2() } }

object R3 { @JvmField val a = MeasurementFlag(false) }
object c4_2 { @JvmField val g = MeasurementFlag(false) }
object E3 { @JvmField val a = MeasurementFlag(false) }
object X3_2 { @JvmField val e = MeasurementFlag(0L) }
object L3_2 { @JvmField val c = MeasurementFlag(false) }
object K3_2 { @JvmField val a = MeasurementFlag(false) }

object y3_2 {
    @JvmField val f0 = MeasurementFlag(0L)
    @JvmField val m0 = MeasurementFlag(null)
    @JvmField val M = MeasurementFlag(0L)
    @JvmField val X = MeasurementFlag(0L)
    @JvmField val h = MeasurementFlag(0L)
    @JvmField val m = MeasurementFlag(0L)
    @JvmField val s = MeasurementFlag(0L)
    @JvmField val v = MeasurementFlag(0L)
    @JvmField val i = MeasurementFlag(0L)
    @JvmField val R = MeasurementFlag(0L)
    @JvmField val c = MeasurementFlag(false)
}
