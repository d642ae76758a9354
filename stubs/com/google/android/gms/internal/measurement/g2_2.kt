// Stands for the Play In-App Review manager merged into this class: it holds its review service
// in p.
package com.google.android.gms.internal.measurement

class g2_2(@JvmField val p: Any?)
