package unnamed

// The services of the platform component (PlatformServices) and their factories. Nothing reads them
// beyond the component, so they hold no members.

class Oou1
class PlatformUiThread : UiThreadLoop()
class Ux0
class TC0
class Fx0
class COM2
class r60
class tj1
class g51
class TV
class SV
class cV
class Cx
class mg0
class ha1
class Kf
interface FS0Contract
class fS0 : FS0Contract
class G51TvPair(@JvmField val g51: g51, @JvmField val tv: TV)
class FreshComponent
interface PlatformBase
interface ItemSource
class DefaultItemSource : ItemSource
interface PlatformBinding
class DefaultPlatformBinding(@JvmField val platform: SettingsStore) : PlatformBinding
interface PayloadSerializer
interface SerializerFacade
class DefaultSerializerFacade(@JvmField val serializer: PayloadSerializer) : SerializerFacade
class InitialStage
class PlatformStage(@JvmField val platform: SettingsStore)
class MappingStage
class FinalStage
class CompositePayloadSerializer(
    @JvmField val initial: InitialStage,
    @JvmField val platform: PlatformStage,
    @JvmField val mapping: MappingStage,
    @JvmField val last: FinalStage,
) : PayloadSerializer

class Oou1Factory(@JvmField val component: PlatformServices) : () -> Oou1 { override fun invoke() = Oou1() }
class Fx0Factory(@JvmField val component: PlatformServices) : () -> Fx0 { override fun invoke() = Fx0() }
class Tj1Factory(@JvmField val component: PlatformServices) : () -> tj1 { override fun invoke() = tj1() }
class FS0Factory(@JvmField val component: PlatformServices) : () -> fS0 { override fun invoke() = fS0() }
object Ux0Factory : () -> Ux0 { override fun invoke() = Ux0() }
object TC0Factory : () -> TC0 { override fun invoke() = TC0() }
object COM2Factory : () -> COM2 { override fun invoke() = COM2() }
object R60Factory : () -> r60 { override fun invoke() = r60() }
object G51Factory : () -> g51 { override fun invoke() = g51() }
object TVFactory : () -> TV { override fun invoke() = TV() }
object SVFactory : () -> SV { override fun invoke() = SV() }
object CVFactory : () -> cV { override fun invoke() = cV() }
object CxFactory : () -> Cx { override fun invoke() = Cx() }
object Mg0Factory : () -> mg0 { override fun invoke() = mg0() }
object KfFactory : () -> Kf { override fun invoke() = Kf() }
