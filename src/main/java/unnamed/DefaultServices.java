package unnamed;

public final class DefaultServices implements PlatformContext {
    @Override
    public final InputSession createSession(final InputRequest request) {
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
        return this.queue;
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

    public final ServiceClockImpl clock = new ServiceClockImpl();

    public final DefaultTimer timer;

    public final DefaultPool pool;

    public final DefaultViewSettings queue;

    public final ServiceCache cache;

    public DefaultServices() {
        this.clock.initialize();
        this.timer = DefaultTimer.INSTANCE;
        this.pool = new DefaultPool();
        this.queue = new DefaultViewSettings();
        this.cache = new ServiceCache();
    }
}
