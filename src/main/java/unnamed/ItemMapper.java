/*
 * Stateless lambda, shared through one static instance, that turns a list of saved entries into a
 * SavedItemList by restoring each entry through the item saver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class ItemMapper extends Lambda implements Function1 {
    public static final ItemMapper instance = new ItemMapper();

    public ItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            SaverPair saver = Savers.ITEM_SAVER;
            Object mapped;
            // Both null and Boolean.FALSE mean an absent entry and become null, so positions are
            // kept; for example [x, false, null] yields [restored x, null, null].
            if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                mapped = null;
            } else {
                mapped = (SavedItem) saver.restore.invoke(item);
            }
            arrayList.add(mapped);
        }
        return new SavedItemList(arrayList);
    }
}
