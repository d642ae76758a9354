// Stands for kotlinx.serialization's plugin-generated serializer parts: GeneratedSerializer (for
// any value type), PluginGeneratedSerialDescriptor (GeneratedDescriptor), the empty serializer
// array (EmptySerializers.EMPTY) and String's serializer (StringSerializerRef.INSTANCE).
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package serialinternal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

interface GeneratedSerializer : kotlinx.serialization.internal.GeneratedSerializer<Any?>

class GeneratedDescriptor(serialName: String, generatedSerializer: GeneratedSerializer?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount)

object EmptySerializers {
    @JvmField
    val EMPTY: Array<KSerializer<*>> = emptyArray()
}

object StringSerializerRef {
    @JvmField
    val INSTANCE: KSerializer<String> = String.serializer()
}
