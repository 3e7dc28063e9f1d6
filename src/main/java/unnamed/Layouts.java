package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column's measure policy: the children one under the other by the arrangement, aligned across. */
public abstract class Layouts {
    public static final MeasurePolicy measure(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, ((ComposerImpl) composer).real, 0);
    }
}
