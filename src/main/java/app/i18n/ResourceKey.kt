/*
 * Wraps a string key so that error messages print it as ResKey(value=...).
 */
package app.i18n

@kotlin.jvm.JvmInline
value class ResourceKey(val value: String) {

    override fun toString(): String {
        return "ResKey(value=$value)"
    }
}
