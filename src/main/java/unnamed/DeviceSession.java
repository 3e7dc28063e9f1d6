/*
 * Wraps one remote device link as a session. Settings pushed into settingUpdates go through the
 * config's transform, then a ConfigUpdater bound to this session, then ConfigObserver, under a
 * subscription made in the constructor. Requests go out through a RequestChannel, and every
 * notification is reported to a RequestObserver. The volatile closed flag guards shutdown:
 * disconnect runs its teardown at most once, and onError either triggers it or, once closed, only
 * logs.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
public final class DeviceSession implements RemoteSession {
    public final RemoteClient client;
    public final long timeout;
    public final DeviceLink link;
    public final SessionFactory factory;
    public final Function1 onClose;
    public final SessionSettings settings;
    public volatile SessionState currentState;
    public final CompositeDisposable disposables;
    public final PublishSubject settingUpdates;
    public final Disposable configSubscription;
    public final RequestSender sender;
    public volatile boolean closed;

    public final SessionConfig config;
    public final SessionStats stats;
    public final String deviceName;
    public final String host;
    public final EventSink events;

    public DeviceSession(RemoteClient client, long timeout, DeviceLink link,
                         SessionFactory factory, RequestSenderFactory senderFactory,
                         Function1 onClose, SessionSettings settings) {
        this.client = client;
        this.timeout = timeout;
        this.link = link;
        this.factory = factory;
        this.onClose = onClose;
        this.settings = settings;
        this.disposables = new CompositeDisposable();

        PublishSubject settingUpdates = PublishSubject.create();
        this.settingUpdates = settingUpdates;

        // senderFactory receives this before config, stats, deviceName, host and events are
        // assigned, so those fields are still null while create runs.
        this.sender = senderFactory.create(this);
        SessionConfig config;
        this.config = config = factory.createConfig();
        this.stats = factory.createStats();
        this.deviceName = link.getName();
        this.host = client.host;
        this.events = client.events;

        // Raw setting values are mapped by config.transform(), then turned into a SessionConfig by
        // ConfigUpdater, then handed to ConfigObserver. Nothing runs until a value is pushed into
        // settingUpdates.
        Observable flow = settingUpdates.map(config.transform());
        ConfigUpdater updater = new ConfigUpdater(this);
        Observable configs = flow.map(value -> {
            return mapToConfig(updater, value);
        });
        ConfigObserver observer = ConfigObserver.INSTANCE;
        this.configSubscription = configs.doOnNext(value -> {
            applyConfig(observer, value);
        }).subscribe();
    }

    /**
     * Invokes the mapper and casts the result, so a result that is not a SessionConfig throws
     * ClassCastException inside the stream.
     */
    public static final SessionConfig mapToConfig(Function1 mapper, Object value) {
        return (SessionConfig) mapper.invoke(value);
    }

    public static final void applyConfig(Function1 observer, Object value) {
        observer.invoke(value);
    }

    public static final void notifyRequest(Function1 observer, Object value) {
        observer.invoke(value);
    }

    public final Observable sendRequest(RequestSpec request, RequestChannel channel) {
        Observable flow = channel.send(request);
        RequestObserver requestObserver = new RequestObserver(this);
        // doOnEach hands each Notification to the observer, whether it is an item, an error or
        // completion, and leaves what the caller receives unchanged.
        return flow.doOnEach(value -> {
            notifyRequest(requestObserver, value);
        });
    }

    public final void onError(Throwable error) {
        if (!this.closed) {
            AppLog.INSTANCE.error("Stopping the session due to an error", error);
            disconnect();
        } else {
            AppLog.INSTANCE.info("Ignoring the error: " + error.getMessage());
        }
    }

    public final void disconnect() {
        try {
            if (!this.closed) {
                // closed is checked once without the lock and again inside it, so two racing
                // callers cannot both dispose, close the connection and invoke onClose.
                synchronized (this) {
                    if (!this.closed) {
                        AppLog.INSTANCE.info("Remote device disconnected: " + this.deviceName + "...");
                        // closed flips before teardown, so any onError or disconnect reached
                        // during the steps below already sees a closed session.
                        this.closed = true;
                        this.disposables.dispose();
                        this.link.connection.close();
                        this.onClose.invoke(this);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this outer throw is never reached and only ends the
            // statement. A checked exception from close() therefore escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isConnected() {
        // Reports the factory's connection info, not the closed flag.
        return this.factory.connectionInfo.connected;
    }

    // Rethrows checked exceptions from close() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
