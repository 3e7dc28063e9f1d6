package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

/** The row's measure policy: the children side by side by the arrangement, aligned across. */
public abstract class ListMeasurePolicy {
    public static final MeasurePolicy measure(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, ((ComposerImpl) composer).real, 0);
    }
}
