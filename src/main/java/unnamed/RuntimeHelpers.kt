package unnamed

import java.lang.reflect.Type

object TypeNames {
    /** A type as Kotlin's typeOf().javaType prints it: class names with [] for arrays, else the type's own text. */
    @JvmStatic
    fun describe(type: Type?): String = when {
        type is Class<*> && type.isArray -> {
            val unwrap = generateSequence(type) { it.componentType }
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        }
        type is Class<*> -> type.name
        else -> type.toString()
    }
}

/** A kotlin.random.Random over a java.util.Random. */
abstract class RandomBase : kotlin.random.Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
    override fun nextLong(): Long = getRandom().nextLong()
    override fun nextBoolean(): Boolean = getRandom().nextBoolean()
    override fun nextDouble(): Double = getRandom().nextDouble()
    override fun nextFloat(): Float = getRandom().nextFloat()
    override fun nextBytes(array: ByteArray): ByteArray = array.also { getRandom().nextBytes(it) }
}

/** One java.util.Random for each thread. */
class ThreadLocalHolder : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
