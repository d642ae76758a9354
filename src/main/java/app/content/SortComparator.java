/*
 * One Comparator class for many orderings, chosen by kind at construction; each kind casts both
 * arguments to its own type and throws ClassCastException on others. Kinds 0 and 1 order
 * OfferItems by period ascending and descending, 6 and 7 do the same for DensityQualifier dpi, and
 * 2 orders map entries by their Integer value. Descending orders come from swapping the arguments,
 * never from negating a result.
 */
package app.content;

import android.hardware.Camera;

import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import org.jetbrains.compose.resources.DensityQualifier;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((OfferItem) left).period, ((OfferItem) right).period);
            case 1:
                return ComparisonsKt.compareValues(((OfferItem) right).period, ((OfferItem) left).period);
            case 2:
                Map.Entry leftEntry = (Map.Entry) left;
                Map.Entry rightEntry = (Map.Entry) right;

                return ((Integer) leftEntry.getValue()).compareTo((Integer) rightEntry.getValue());
            case 3:
                ((V2.d_2) right).getClass();
                ((V2.d_2) left).getClass();
                return ComparisonsKt.compareValues(0, 0);
            case 4:
                throw s.ComparisonExceptions.cannotCompare(right);
            case 5:
                return ComparisonsKt.compareValues(((M7.h_2) left).a, ((M7.h_2) right).a);
            case 6:
                return ComparisonsKt.compareValues(((DensityQualifier) left).getDpi(), ((DensityQualifier) right).getDpi());
            case 7:
                return ComparisonsKt.compareValues(((DensityQualifier) right).getDpi(), ((DensityQualifier) left).getDpi());
            case 8:
                // Largest parameter count first; a three-parameter constructor sorts before a
                // one-parameter one.
                return ComparisonsKt.compareValues(((Constructor) right).getParameterTypes().length, ((Constructor) left).getParameterTypes().length);
            case 9:
                return ComparisonsKt.compareValues(((Charset) left).name(), ((Charset) right).name());
            case 10:
                // Pairs by their Float second value, largest first; because compareValues treats
                // null as smallest and the arguments are swapped, null seconds sort last.
                return ComparisonsKt.compareValues((Float) ((kotlin.Pair) right).getSecond(), (Float) ((kotlin.Pair) left).getSecond());
            case 11:
                return Long.compare(((Long) left).longValue(), ((Long) right).longValue());
            case 12:
                Camera.Size leftSize = (Camera.Size) left;
                Camera.Size rightSize = (Camera.Size) right;

                // Camera sizes by area, largest first: 640x480 (307200) sorts before 320x240
                // (76800).
                return Integer.compare(rightSize.height * rightSize.width, leftSize.height * leftSize.width);
            // Any other kind compares int arrays of at least two elements by index 1 descending,
            // then index 0 descending; [5,10] precedes [9,8], and [9,10] precedes [5,10].
            default:
                int[] leftArray = (int[]) left;
                int[] rightArray = (int[]) right;

                int compare = Integer.compare(rightArray[1], leftArray[1]);
                return compare == 0 ? Integer.compare(rightArray[0], leftArray[0]) : compare;
        }
    }
}
