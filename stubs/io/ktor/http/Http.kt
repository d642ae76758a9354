// Stands for Ktor's io.ktor.http.Headers and ContentType as plain values.
package io.ktor.http

class Headers

class ContentType(@JvmField val contentType: String, @JvmField val contentSubtype: String)
