package unnamed;

/**
 * The platform component: one abstract set of slots with two implementations,
 * ComponentRegistry for a native image and ServiceLocator for the JVM.
 */
public abstract class PlatformServices {
    public abstract PayloadSerializer createSerializer();

    public abstract Oou1 getOou1();

    public abstract PlatformUiThread getPlatformUiThread();

    public abstract Ux0 getUx0();

    public abstract SettingsStore getPlatform();

    public abstract TC0 getTC0();

    public abstract Fx0 getFx0();

    public abstract COM2 getCOM2();

    public abstract r60 getR60();

    public abstract tj1 getTj1();

    public abstract g51 getG51();

    public abstract G51TvPair createG51TvPair();

    public abstract TV getTV();

    public abstract SV getSV();

    public abstract cV getCV();

    public abstract Cx getCx();

    public abstract mg0 getMg0();

    public abstract ha1 getHa1();

    public abstract Kf getKf();

    public abstract FS0Contract getFS0();

    public abstract FreshComponent createFreshComponent();

    public abstract SerializerFacade createSerializerFacade();

    public abstract ItemSource createItemSource();

    public abstract PlatformBinding createPlatformBinding();

    public abstract PlatformBase getPlatformBase();

    public final SettingsStore settings() {
        return getPlatform();
    }

    public final UiThread uiThread() {
        return getPlatformUiThread();
    }
}
