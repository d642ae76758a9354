// Stands for Ktor's io.ktor.http.content.OutgoingContent with its ByteArrayContent and
// ReadChannelContent kinds: a = contentLength, b = contentType, c = headers,
// d = bytes() or readFrom(). Ktor's client is not on the class path; these are the plain shapes
// the ObservableContent copy builds on.
package io.ktor.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

sealed class OutgoingContent {
    open fun a(): Long? = null

    open fun b(): ContentType? = null

    open fun c(): Headers = Headers()

    abstract class ByteArrayContent : OutgoingContent() {
        abstract fun d(): ByteArray
    }

    abstract class ReadChannelContent : OutgoingContent() {
        abstract fun d(): ByteReadChannel
    }
}
