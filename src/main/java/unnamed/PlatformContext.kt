package unnamed

// The platform context that DefaultServices implements with its empty defaults (Compose's
// PlatformContext.Empty-like). Nothing reads these types beyond that class.

interface PlatformContext {
    fun createSession(request: InputRequest): InputSession
    fun isActive(): Boolean
    fun onUpdate(event: UpdateEvent)
    fun getCache(): ServiceCache
    fun getViewSettings(): ViewSettings
    fun getClock(): ServiceClock
    fun getTimer(): TimerService
    fun getPool(): Pool
}

interface InputRequest
interface InputSession
class EmptyInputSession : InputSession
interface UpdateEvent
class ServiceCache
interface ViewSettings
class DefaultViewSettings : ViewSettings
interface ServiceClock

/** A clock that counts from the moment it is initialized. */
class ServiceClockImpl : ServiceClock {
    @JvmField var startNanos: Long = 0

    fun initialize() {
        startNanos = System.nanoTime()
    }
}

interface TimerService
object DefaultTimer : TimerService
interface Pool
class DefaultPool : Pool
