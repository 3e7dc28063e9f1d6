/*
 * Default PlatformContext whose behaviour methods are inert: isActive reports false and onUpdate
 * does nothing. The getters only hand back the clock, timer, pool, view settings and cache fixed
 * during construction.
 */
package unnamed;

public final class DefaultServices implements PlatformContext {
    @Override
    public final InputSession createSession(final InputRequest request) {
        // Each call returns a new EmptyInputSession, and the request is not read.
        return new EmptyInputSession();
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onUpdate(final UpdateEvent event) {
    }

    @Override
    public final ServiceCache getCache() {
        return this.cache;
    }

    @Override
    public final ViewSettings getViewSettings() {
        return this.viewSettings;
    }

    @Override
    public final ServiceClock getClock() {
        return this.clock;
    }

    @Override
    public final TimerService getTimer() {
        return this.timer;
    }

    @Override
    public final Pool getPool() {
        return this.pool;
    }

    /**
     * The field initializer runs before the constructor body, so initialize() in the constructor
     * finds the clock present.
     */
    public final ServiceClockImpl clock = new ServiceClockImpl();

    public final DefaultTimer timer;

    public final DefaultPool pool;

    public final DefaultViewSettings viewSettings;

    public final ServiceCache cache;

    public DefaultServices() {
        this.clock.initialize();
        // The timer is one shared singleton, while pool, view settings and cache are new for each
        // instance.
        this.timer = DefaultTimer.INSTANCE;
        this.pool = new DefaultPool();
        this.viewSettings = new DefaultViewSettings();
        this.cache = new ServiceCache();
    }
}
