package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Bases and value types that the marker, holder and sealed-object classes extend or hold.
// Their own members are not called anywhere, so they hold only what those classes need.

abstract class ResultHandler(marker: DefaultConstructorMarker?)
abstract class SettingsBase(marker: DefaultConstructorMarker?)
abstract class SealedObjectBase(marker: DefaultConstructorMarker?)
abstract class SealedStateBase(marker: DefaultConstructorMarker?)
abstract class DeviceSelectionBase(marker: DefaultConstructorMarker?) : DeviceSelection()
abstract class VariantBase(marker: DefaultConstructorMarker?)
abstract class ViewState(marker: DefaultConstructorMarker?)
abstract class StateBase(marker: DefaultConstructorMarker?)

interface Flag {
    fun isEnabled(): Boolean
}

interface Spec
interface MarkerBase
interface HandlerCallback
interface FilterItem
class HolderValue
class UnitSpec
class PackedValue
class RangeSpec
interface ProvidedValue

interface ContextOwner {
    fun getContext(): kotlin.coroutines.CoroutineContext
}

class HandlerFailureException(cause: Throwable) : RuntimeException(cause)
