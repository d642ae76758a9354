/*
 * Converts font sizes between SP and DP using two parallel tables of equal, nonzero length, where
 * index i pairs fromSpValues[i] with toDpValues[i]. Both directions hand the input and the two
 * tables to t5.a_2.f and only swap the order of the tables, so one pair of tables serves both
 * conversions. equals, hashCode and toString all work on the tables' contents, so two converters
 * built from different arrays holding the same numbers count as equal. The arrays are held as
 * given, not copied, so writing into them later changes the converter's equality and hash.
 */
package T0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import java.util.Arrays

/**
 * Converts a specific scale factor between SP and DP by interpolating over lookup tables.
 */
class FontScaleConverterTable(@JvmField val fromSpValues: FloatArray, @JvmField val toDpValues: FloatArray) : FontScaleConverter {

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o == null || javaClass != o.javaClass) return false

                // The javaClass check above already proves that o is a FontScaleConverterTable, so
                // this cast cannot fail.
                val that = o as FontScaleConverterTable

                // Arrays compare by identity by default, so the tables are compared by content.
                return (Arrays.equals(this.fromSpValues, that.fromSpValues)
                        && Arrays.equals(this.toDpValues, that.toDpValues))
            }

            override fun hashCode(): Int {
                // The hash is built from array contents so it agrees with the content-based
                // equals.
                var result = Arrays.hashCode(this.fromSpValues)
                // Contents hashing to 1 and 2, for example, give 31 * 1 + 2 = 33.
                result = 31 * result + Arrays.hashCode(this.toDpValues)
                return result
            }

            /**
             * Two one-entry tables print, for example, as FontScaleConverter{fromSpValues=[1.0],
             * toDpValues=[1.5]}.
             */
            override fun toString(): String {
                return ("FontScaleConverter{"
                        + "fromSpValues=" + Arrays.toString(this.fromSpValues)
                        + ", toDpValues=" + Arrays.toString(this.toDpValues)
                        + '}'
                        )
            }

            /**
             * Runs at construction, so a converter with mismatched or empty tables never exists;
             * require throws IllegalArgumentException with the message shown.
             */
            init {
                // Each index pairs an SP value with a DP value, so both tables need the same
                // length and at least one entry.
                require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) { "Array lengths must match and be nonzero" }
            }

            /**
             * Converts the given SP size to the corresponding size in DP.
             *
             * @param sp The SP size to convert.
             */
            override fun convertSpToDp(sp: Float): Float {
                // Passes the input with fromSpValues first and toDpValues second; convertDpToSp
                // passes the same two arrays in the opposite order.
                return t5.a_2.f(sp, this.fromSpValues, this.toDpValues)
            }

            /**
             * Converts the given DP size to the corresponding size in SP.
             *
             * @param dp The DP size to convert.
             */
            override fun convertDpToSp(dp: Float): Float {
                // The same lookup runs with the tables swapped, so DP goes back to SP.
                return t5.a_2.f(dp, this.toDpValues, this.fromSpValues)
            }
        }
