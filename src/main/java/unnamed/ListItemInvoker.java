package unnamed;

import java.util.List;

public final class ListItemInvoker extends LambdaBase implements ComposableContent2 {
    public final List sources;

    public ListItemInvoker(List sources) {
        super(1);
        this.sources = sources;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        return ((AudioSource) this.sources.get(index)).getLabel();
    }
}
