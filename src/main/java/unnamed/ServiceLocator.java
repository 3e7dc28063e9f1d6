/*
 * Hands out the app's shared services. Most getters keep one instance per string key in an
 * InstanceCache owned by this locator and build it on first use through getOrCreate and a factory.
 * getPlatformUiThread and getHa1 do the same lookup inline with double-checked locking. The create
 * methods build a new object on every call. Factories given this can reach back into the locator,
 * and the serializer methods assemble a four-stage pipeline around the platform store.
 */
package unnamed;

public final class ServiceLocator extends PlatformServices {
    public final AppState appState;
    public final InstanceCache instanceCache;

    public ServiceLocator(AppState appState, SettingsStore platform) {
        this.appState = appState;
        this.platform = platform;
        this.instanceCache = new InstanceCache();
    }

    @Override
    public final PayloadSerializer createSerializer() {
        return createCompositeSerializer();
    }

    @Override
    public final Oou1 getOou1() {
        // A new Oou1Factory is allocated on every call, even when the instance is already cached.
        return (Oou1) this.instanceCache.getOrCreate("Oou1", new Oou1Factory(this));
    }

    @Override
    public final PlatformUiThread getPlatformUiThread() {
        // Double-checked lookup; Placeholders.PLACEHOLDER stands for a cached null
        InstanceCache cache = this.instanceCache;
        String key = "PlatformUiThread";
        Object instance;
        // The fast path reads without locking, so once an instance is stored, later calls return
        // it here.
        if ((instance = cache.instances.get(key)) == null) {
            synchronized (cache.instances) {
                Object created;
                // The value is re-read under the map's lock, so two first callers store only one
                // PlatformUiThread, and the second caller returns the instance the first one
                // stored.
                if ((created = cache.instances.get(key)) == null) {
                    created = new PlatformUiThread();
                    cache.instances.put(key, created);
                }
                if (created == Placeholders.PLACEHOLDER) {
                    instance = null;
                } else {
                    instance = created;
                }
            }
        } else if (instance == Placeholders.PLACEHOLDER) {
            instance = null;
        }
        return (PlatformUiThread) instance;
    }

    @Override
    public final Ux0 getUx0() {
        return (Ux0) this.instanceCache.getOrCreate("Ux0", Ux0Factory.INSTANCE);
    }

    /**
     * Set only by the constructor; getPlatform and getPlatformBase both return this same store.
     */
    public final SettingsStore platform;

    @Override
    public final SettingsStore getPlatform() {
        return this.platform;
    }

    @Override
    public final TC0 getTC0() {
        return (TC0) this.instanceCache.getOrCreate("TC0", TC0Factory.INSTANCE);
    }

    @Override
    public final Fx0 getFx0() {
        return (Fx0) this.instanceCache.getOrCreate("Fx0", new Fx0Factory(this));
    }

    @Override
    public final COM2 getCOM2() {
        return (COM2) this.instanceCache.getOrCreate("COM2", COM2Factory.INSTANCE);
    }

    @Override
    public final r60 getR60() {
        return (r60) this.instanceCache.getOrCreate("r60", R60Factory.INSTANCE);
    }

    @Override
    public final tj1 getTj1() {
        return (tj1) this.instanceCache.getOrCreate("tj1", new Tj1Factory(this));
    }

    @Override
    public final g51 getG51() {
        return (g51) this.instanceCache.getOrCreate("g51", G51Factory.INSTANCE);
    }

    @Override
    public final G51TvPair createG51TvPair() {
        // Each call builds a new pair, but both halves come from the cache, so every pair shares
        // the same g51 and TV.
        return new G51TvPair(getG51(), getTV());
    }

    @Override
    public final TV getTV() {
        return (TV) this.instanceCache.getOrCreate("TV", TVFactory.INSTANCE);
    }

    @Override
    public final SV getSV() {
        return (SV) this.instanceCache.getOrCreate("SV", SVFactory.INSTANCE);
    }

    @Override
    public final cV getCV() {
        return (cV) this.instanceCache.getOrCreate("cV", CVFactory.INSTANCE);
    }

    @Override
    public final Cx getCx() {
        return (Cx) this.instanceCache.getOrCreate("Cx", CxFactory.INSTANCE);
    }

    @Override
    public final mg0 getMg0() {
        return (mg0) this.instanceCache.getOrCreate("mg0", Mg0Factory.INSTANCE);
    }

    @Override
    public final ha1 getHa1() {
        // Double-checked lookup; Placeholders.PLACEHOLDER stands for a cached null
        InstanceCache cache = this.instanceCache;
        String key = "ha1";
        Object instance;
        // Same double-checked lookup as getPlatformUiThread, keyed "ha1".
        if ((instance = cache.instances.get(key)) == null) {
            synchronized (cache.instances) {
                Object created;
                if ((created = cache.instances.get(key)) == null) {
                    created = new ha1();
                    cache.instances.put(key, created);
                }
                if (created == Placeholders.PLACEHOLDER) {
                    instance = null;
                } else {
                    instance = created;
                }
            }
        } else if (instance == Placeholders.PLACEHOLDER) {
            instance = null;
        }
        return (ha1) instance;
    }

    @Override
    public final Kf getKf() {
        return (Kf) this.instanceCache.getOrCreate("Kf", KfFactory.INSTANCE);
    }

    @Override
    public final FS0Contract getFS0() {
        // Cached under the key "fS0" and returned as FS0Contract.
        return (fS0) this.instanceCache.getOrCreate("fS0", new FS0Factory(this));
    }

    @Override
    public final FreshComponent createFreshComponent() {
        // Not cached: every call returns a new FreshComponent.
        return new FreshComponent();
    }

    @Override
    public final SerializerFacade createSerializerFacade() {
        // Builds its own composite serializer, so the facade does not share one with
        // createSerializer.
        return new DefaultSerializerFacade(createCompositeSerializer());
    }

    @Override
    public final ItemSource createItemSource() {
        return new DefaultItemSource();
    }

    @Override
    public final PlatformBinding createPlatformBinding() {
        // Not cached; each binding wraps the same platform store.
        return new DefaultPlatformBinding(this.platform);
    }

    @Override
    public final PlatformBase getPlatformBase() {
        return this.platform;
    }

    public final CompositePayloadSerializer createCompositeSerializer() {
        // Stages are passed in a fixed order (initial, platform, mapping, final), and only the
        // platform stage gets the settings store.
        return new CompositePayloadSerializer(new InitialStage(), new PlatformStage(this.platform), new MappingStage(), new FinalStage());
    }
}
