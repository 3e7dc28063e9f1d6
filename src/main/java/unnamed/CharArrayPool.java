/*
 * Keeps a process-wide stack of char buffers, with pooledChars tracking their total length. borrow
 * locks the object it is called on, takes the most recently stored buffer, and allocates a fresh
 * 128-char buffer when the stack is empty.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.ArrayDeque;
import kotlin.text.StringsKt;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE;
    /**
     * Read from the system property when it parses as an int; an unparsable or failed read falls
     * back to 1048576.
     */
    public static final int maxPoolSize;
    public static final ArrayDeque pool;
    public static int pooledChars;

    static {
        INSTANCE = new CharArrayPool();
        pool = new ArrayDeque();
        Object parsed;
        try {
            parsed = StringsKt.toIntOrNull(System.getProperty("kotlinx.serialization.json.pool.size"));
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        Integer size = (Integer) parsed;
        maxPoolSize = size != null ? size.intValue() : 1048576;
    }

    public final char[] borrow() {
        char[] array;
        synchronized (this) {
            Object taken;
            if (CharArrayPool.pool.isEmpty()) {
                taken = null;
            } else {
                taken = CharArrayPool.pool.removeLast();
            }
            array = (char[]) taken;
            if (array != null) {
                // Keeps pooledChars equal to the summed length of the buffers still in the deque.
                CharArrayPool.pooledChars -= array.length;
            }
        }
        if (array == null) {
            return new char[128];
        }
        return array;
    }
}
