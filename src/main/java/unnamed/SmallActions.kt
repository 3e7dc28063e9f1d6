package unnamed

/** What a scheduled action receives when its time comes. */
object TriggerEvent

/** Something that holds a resource until it is released. */
fun interface Releasable {
    fun release()
}

/** Owner of a releasable resource. */
open class ReleaseOwner(@JvmField val releasable: Releasable)

/** A resource handed out by a [ResourceHolder]. */
interface Resource

/** A resource that must be closed when it is no longer used. */
interface CloseableResource : Resource {
    fun close()
}

interface ResourceOwner

/** Owner that can tell which resource it holds now. */
interface ResourceHolder : ResourceOwner {
    fun currentResource(): Resource?
}

/** An on/off switch. */
interface SwitchState {
    fun isOn(): Boolean
    fun setOn(on: Boolean)
}
