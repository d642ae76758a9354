// Stands for FontScaleConverterTable.lookupAndInterpolate (f): finds sourceValue in the source
// table and interpolates linearly into the target table, scaling past the table's ends.
package t5

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

object a_2 {
    @JvmStatic
    fun f(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
        val sourceValuePositive = abs(sourceValue)
        val sign = sign(sourceValue)
        val index = Arrays.binarySearch(sourceValues, sourceValuePositive)
        if (index >= 0) return sign * targetValues[index]
        val lowerIndex = -(index + 1) - 1
        val startX: Float
        val endX: Float
        val startY: Float
        val endY: Float
        if (lowerIndex >= sourceValues.size - 1) {
            // Past the end of the table: scale by the last entry's ratio.
            val startXLast = sourceValues[sourceValues.size - 1]
            val startYLast = targetValues[sourceValues.size - 1]
            if (startXLast == 0f) return 0f
            return sourceValue * (startYLast / startXLast)
        } else if (lowerIndex == -1) {
            startX = 0f
            startY = 0f
            endX = sourceValues[0]
            endY = targetValues[0]
        } else {
            startX = sourceValues[lowerIndex]
            endX = sourceValues[lowerIndex + 1]
            startY = targetValues[lowerIndex]
            endY = targetValues[lowerIndex + 1]
        }
        val fraction = (sourceValuePositive - startX) / (endX - startX)
        return sign * (startY + (endY - startY) * fraction.coerceIn(0f, 1f))
    }
}
