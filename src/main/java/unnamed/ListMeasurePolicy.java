package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/** The measure policies of rows, columns and boxes, remembered in the composition. */
public abstract class ListMeasurePolicy {
    public static final LayoutMeasurePolicy rowPolicy(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer) {
        return new LayoutMeasurePolicy(RowKt.rowMeasurePolicy(((ArrangementValue) arrangement).horizontal, ((AlignmentValue) alignment).vertical, ((ComposerImpl) composer).real, 0));
    }

    public static final LayoutMeasurePolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer) {
        return new LayoutMeasurePolicy(ColumnKt.columnMeasurePolicy(((ArrangementValue) arrangement).vertical, ((AlignmentValue) alignment).horizontal, ((ComposerImpl) composer).real, 0));
    }

    public static final LayoutMeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return new LayoutMeasurePolicy(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, ((ComposerImpl) composer).real, 0));
    }
}
