/*
 * Predicate over string map entries that is true unless the key is exactly "default" or
 * "required"; the value plays no part in the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExcludeDefaultFilter extends Lambda implements Function1 {
    public final UsageFormatter owner;

    public ExcludeDefaultFilter(UsageFormatter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        final Map.Entry entry = (Map.Entry) object;
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        // Example: key "name" gives true, while key "default" gives false.
        return !Intrinsics.areEqual(key, "default") && !Intrinsics.areEqual(key, "required");
    }
}
