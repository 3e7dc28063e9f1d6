/*
 * Service container that lazily creates named components and keeps one instance of each in its own
 * InstanceCache, so later calls get the same object. Some factories receive the container itself
 * so they can reach other services while they build. The discovery and pairing services are held
 * exactly as passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ServiceContainer extends ServiceContainerApi implements ServiceProvider {
    public final DiscoveryService discovery;
    public final PairingService pairing;
    public final InstanceCache cache;

    public ServiceContainer(DiscoveryService discovery, PairingService pairing) {
        this.discovery = discovery;
        this.pairing = pairing;
        this.cache = new InstanceCache();
    }

    public final Mh getMh() {
        // Double-checked lookup; Placeholders.PLACEHOLDER stands for a cached null
        InstanceCache instanceCache = this.cache;
        String key = "Mh";
        // The key is checked once without the lock and again inside it, so concurrent first calls
        // create at most one Mh.
        Object instance = instanceCache.instances.get(key);
        if (instance == null) {
            synchronized (instanceCache.instances) {
                Object created = instanceCache.instances.get(key);
                if (created == null) {
                    created = new Mh();
                    instanceCache.instances.put(key, created);
                }
                instance = created == Placeholders.PLACEHOLDER ? null : created;
            }
        } else if (instance == Placeholders.PLACEHOLDER) {
            instance = null;
        }
        return (Mh) instance;
    }

    public final Zs0 getZs0() {
        return (Zs0) this.cache.getOrCreate("Zs0", Zs0Factory.INSTANCE);
    }

    public final io0 getIo0() {
        return (io0) this.cache.getOrCreate("io0", new Io0Factory(this));
    }

    public final n41 getN41() {
        return (n41) this.cache.getOrCreate("n41", N41Factory.INSTANCE);
    }

    public final WgContract getWg() {
        return (wg) this.cache.getOrCreate("wg", new WgFactory(this));
    }

    public final Lr getLr() {
        return (Lr) this.cache.getOrCreate("Lr", new LrFactory(this));
    }

    public final Wrappable wrapWithHandler(Wrappable wrappable, Function1 handler) {
        // Wraps the given object with a handler that also holds this container; a new wrapper is
        // built on every call and nothing is cached.
        return new HandlerWrapper(wrappable, new ContainerHandler(handler, this));
    }
}
