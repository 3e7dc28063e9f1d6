/*
 * Helpers for Object arrays: a 10-slot buffer, a resize by copy, and an element-wise comparison of
 * an array region against a list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public abstract class ObjectArraysKt {
    public static final Object[] newBuffer() {
        return new Object[10];
    }

    public static final Object[] resize(Object[] original, int newSize) {
        // Copies into a new array of length newSize, padding with nulls or truncating.
        return Arrays.copyOf(original, newSize);
    }

    public static final boolean regionEquals(Object[] input, int startPosition, int count, List elements) {
        // The sizes must match; a count of 0 with an empty list gives true.
        if (count == elements.size()) {
            int i = 0;
            while (true) {
                if (i >= count) {
                    return true;
                }
                if (!Intrinsics.areEqual(input[startPosition + i], elements.get(i))) {
                    break;
                }
                i++;
            }
        }
        return false;
    }
}
