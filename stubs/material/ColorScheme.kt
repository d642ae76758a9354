// Stands for material3's ColorScheme as compiled code reads it: colours come packed.
package material

class ColorScheme(val colorScheme: androidx.compose.material3.ColorScheme) {
    fun backgroundColor(): Long = colorScheme.background.value.toLong()

    /** The colour for content drawn on the background. */
    fun contentColor(): Long = colorScheme.onBackground.value.toLong()
}
