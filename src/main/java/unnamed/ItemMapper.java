package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemMapper extends LambdaBase implements ComposableContent2 {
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
            if (Objects2.areEqual(item, (Object) Boolean.FALSE) || item == null) {
                mapped = null;
            } else {
                mapped = (SavedItem) saver.restore.invoke(item);
            }
            arrayList.add(mapped);
        }
        return new SavedItemList(arrayList);
    }
}
