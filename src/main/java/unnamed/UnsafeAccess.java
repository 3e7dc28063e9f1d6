package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/** Byte access built on Unsafe's aligned int access, for either byte order. */
public final class UnsafeAccess {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final Unsafe UNSAFE = unsafe();

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static byte getByteBigEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> ((~offset & 3) << 3)) & 0xFF);
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> ((offset & 3) << 3)) & 0xFF);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, ((~(int) offset) & 3) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (((int) offset) & 3) << 3);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        int intValue = UNSAFE.getInt(target, offset & ~3);
        UNSAFE.putInt(target, offset & ~3, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }
}
