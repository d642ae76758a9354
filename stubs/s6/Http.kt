// Stands for Ktor's io.ktor.http.Headers (k_2) and ContentType (d_2) as plain values.
package s6

class k_2

class d_2(@JvmField val contentType: String, @JvmField val contentSubtype: String)
