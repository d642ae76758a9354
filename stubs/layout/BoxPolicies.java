// Stands for foundation-layout's box measure policy (maybeCachedBoxMeasurePolicy, which the inline
// Box calls). A child's place comes from the parent data BoxScope.align sets, which only the
// library's own policy can read, so the library's published function is called here from Java.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
