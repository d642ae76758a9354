/*
 * The shared instances ignore their argument after casting it; numberSink serves as a
 * withFrameMillis callback. An argument of the wrong type makes the cast throw instead of being
 * ignored.
 */
package app.core

import input.ActionCode

// No-op callbacks; the discriminator selects the expected argument type.
class SinkFunction(val discriminator: Int) : (Any?) -> Unit {
    companion object {
        val listSink = SinkFunction(1)
        val numberSink = SinkFunction(0)
        val resultSink = SinkFunction(2)
    }

    override fun invoke(value: Any?) {
        if (discriminator == 0) {
            (value as Number).toLong()
        } else if (discriminator == 1) {
            value as List<*>
        } else {
            (value as ActionCode).value
        }
    }
}
