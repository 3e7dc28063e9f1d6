package unnamed;

import java.util.Collections;
import java.util.Map;

public class EmptyConfig extends ConfigBase {
    public static final EmptyConfig EMPTY = new EmptyConfig();
    public final Map parsed3;

    public EmptyConfig() {
        super(ConfigBase.DEFAULT);
        // Only the third empty map is kept; the others are discarded.
        Collections.emptyMap();
        Collections.emptyMap();
        this.parsed3 = Collections.emptyMap();
        Collections.emptyMap();
    }
}
