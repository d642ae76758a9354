// Stands for kotlin.ranges coerceIn(Long, Long, Long) (an outlined helper).
package h4

object l4_2 {
    @JvmStatic
    fun h(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
}
