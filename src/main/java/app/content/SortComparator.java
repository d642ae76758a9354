package app.content;

import android.hardware.Camera;

import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import org.jetbrains.compose.resources.DensityQualifier;

/**
 * One Comparator for many element types, chosen by kind. Elements must be of the type that kind
 * casts to, or a ClassCastException follows.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object obj3 = obj;

        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((OfferItem) obj).period, ((OfferItem) obj2).period);
            case 1:
                // Kinds 1, 7, 8, 10, 12 and the default swap the arguments, which gives descending
                // order.
                return ComparisonsKt.compareValues(((OfferItem) obj2).period, ((OfferItem) obj).period);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;

                // Ascending by Integer value; a null value throws.
                return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
            case 3:
                ((V2.d_2) obj2).getClass();
                ((V2.d_2) obj).getClass();
                return ComparisonsKt.compareValues(0, 0);
            case 4:
                throw s.c_2.q(obj2);
            case 5:
                return ComparisonsKt.compareValues(((M7.h_2) obj).a, ((M7.h_2) obj2).a);
            case 6:
                return ComparisonsKt.compareValues(((DensityQualifier) obj).getDpi(), ((DensityQualifier) obj2).getDpi());
            case 7:
                return ComparisonsKt.compareValues(((DensityQualifier) obj2).getDpi(), ((DensityQualifier) obj).getDpi());
            case 8:
                return ComparisonsKt.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            case 9:
                return ComparisonsKt.compareValues(((Charset) obj).name(), ((Charset) obj2).name());
            case 10:
                return ComparisonsKt.compareValues((Float) ((kotlin.Pair) obj2).getSecond(), (Float) ((kotlin.Pair) obj).getSecond());
            case 11:
                return Long.compare(((Long) obj3).longValue(), ((Long) obj2).longValue());
            case 12:
                Camera.Size size = (Camera.Size) obj;
                Camera.Size size2 = (Camera.Size) obj2;

                // By area, largest first: 640x480 (307200) sorts before 320x240 (76800).
                return Integer.compare(size2.height * size2.width, size.height * size.width);
            default:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;

                // Sorts by element 1 descending, then by element 0 descending, so arrays need at
                // least two elements. [5,3] comes before [9,2], and [7,3] before [5,3].
                int compare = Integer.compare(iArr2[1], iArr[1]);
                return compare == 0 ? Integer.compare(iArr2[0], iArr[0]) : compare;
        }
    }
}
