/*
 * Maps an index to the label of the AudioSource at that position in the captured list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListItemInvoker extends Lambda implements Function1 {
    public final List sources;

    public ListItemInvoker(List sources) {
        super(1);
        this.sources = sources;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        // An out-of-range index throws from List.get, and a non-AudioSource element fails the
        // cast.
        return ((AudioSource) this.sources.get(index)).getLabel();
    }
}
