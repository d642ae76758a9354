// Stands for kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance,
// classAnnotations): the serializer of a route object; it hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class Y_2<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
