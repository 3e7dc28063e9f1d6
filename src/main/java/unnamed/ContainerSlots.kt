package unnamed

// The services of the app-level component (ServiceContainer). Apart from CrashReportingClient and ErrorReporting, which
// MainKt reads, nothing reads them, so they hold no members.

abstract class ServiceContainerApi
interface ServiceProvider

class Mh
class Zs0
class io0
class n41
interface WgContract
class wg : WgContract
class Lr
interface Wrappable
class ContainerHandler(@JvmField val handler: (Any?) -> Any?, @JvmField val container: ServiceContainer)
class HandlerWrapper(@JvmField val wrapped: Wrappable, @JvmField val handler: ContainerHandler) : Wrappable

object Zs0Factory : () -> Zs0 { override fun invoke() = Zs0() }
object N41Factory : () -> n41 { override fun invoke() = n41() }
class Io0Factory(@JvmField val container: ServiceContainer) : () -> io0 { override fun invoke() = io0() }
class WgFactory(@JvmField val container: ServiceContainer) : () -> wg { override fun invoke() = wg() }
class LrFactory(@JvmField val container: ServiceContainer) : () -> Lr { override fun invoke() = Lr() }

/** Kotlin-inject's LazyMap: one instance per key, with [Placeholders.PLACEHOLDER] for a cached null. */
class InstanceCache {
    @JvmField val instances: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    fun getOrCreate(key: String, create: () -> Any?): Any? {
        val cached = instances[key] ?: synchronized(instances) {
            instances[key] ?: (create() ?: Placeholders.PLACEHOLDER).also { instances[key] = it }
        }
        return if (cached === Placeholders.PLACEHOLDER) null else cached
    }
}
