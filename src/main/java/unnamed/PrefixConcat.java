/*
 * One-argument function that prepends the stored prefix: with prefix "id: " and argument "x" it
 * returns "id: x", and a null argument appends the text null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class PrefixConcat extends Lambda implements Function1 {
    public final String prefix;

    public PrefixConcat(String prefix) {
        super(1);
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object p1) {
        String message = (String) p1;
        return this.prefix + message;
    }
}
