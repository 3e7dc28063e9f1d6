package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list being built and its read-only copy. */
public final class Lists {
    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
