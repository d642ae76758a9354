package app.camera

import app.i18n.ResourceKey
import app.media.LocalizedStrings

class FetchProductCoroutine(public val items: List<*>) {

    // Looks up the value of a randomly picked key from the list.
    public suspend fun fetch(): Any? {
        // Throws NoSuchElementException on an empty list, and ClassCastException if the picked
        // item is not a ResourceKey.
        return LocalizedStrings.lookupSuspend((items.random() as ResourceKey).value)
    }
}
