// Stands for org.jetbrains.compose.resources.ResourceItem as compiled code builds it: the file's
// path and its qualifiers (the whole file is read).
@file:OptIn(InternalResourceApi::class)

package N7

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.ResourceItem

class ResourceFile(path: String, qualifiers: Set<Qualifier>) {
    @JvmField
    val item = ResourceItem(qualifiers, path, -1, -1)
}
