package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Map;

/**
 * Keeps map entries whose key is neither "default" nor "required".
 */
public final class ExcludeDefaultFilter extends Lambda implements Modifier2 {
    public final AttributeOwner owner;

    public ExcludeDefaultFilter(AttributeOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override // unnamed.Modifier2
    public final Object invoke(Object object) {
        final Map.Entry entry = (Map.Entry) object;
        // A non-String key throws ClassCastException.
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        return !Equality.areEqual((Object) key, "default") && !Equality.areEqual((Object) key, "required");
    }
}
