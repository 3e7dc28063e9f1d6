/*
 * Sends UDP packets to registered sessions and posts notifications to those sessions' event sinks.
 * All registrations share one DatagramSocket. socketStream wraps Observable.using in
 * publish().refCount(), so the socket is created when the first registration subscribes and handed
 * to SocketCloser when the last one leaves. register adds a Target (host plus port 59100) to the
 * copy-on-write targets list and removes it when its subscription ends. packetStream merges the
 * mapped source with an idle keep-alive branch and hands each item to PacketSender.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDelaySubscriptionOther;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.functions.Function1;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class UdpBroadcaster {
   public final NetworkConfig config;
   public final Observable source;
   public final Completable socketStream;
   /**
    * Replaced as a whole, never mutated; writers hold the instance lock, and volatile lets readers
    * see the newest list.
    */
   public volatile List targets;
   public final Timeout longTimeout;
   public final Timeout shortTimeout;

   public UdpBroadcaster(NetworkConfig config, Observable source) {
      this.config = config;
      this.source = source;
      this.targets = CollectionsKt.emptyList();
      this.longTimeout = new Timeout(DurationKt.toDuration(5, DurationUnit.MINUTES), null);
      this.shortTimeout = new Timeout(DurationKt.toDuration(10, DurationUnit.SECONDS), null);
      // Each new subscription after the count falls to zero opens a fresh DatagramSocket on an
      // ephemeral port.
      Callable socketFactory = () -> createSocket(this);
      SocketStreamFactory streamFactory = new SocketStreamFactory(this);
      Function open = socket -> mapSocket(streamFactory, socket);
      SocketCloser closer = SocketCloser.INSTANCE;
      // ignoreElements keeps only completion or error, so subscribers never see packet items.
      this.socketStream = Observable.using(socketFactory, open, socket -> disposeSocket(closer, socket)).publish().refCount().ignoreElements();
   }

   public static final DatagramSocket createSocket(UdpBroadcaster broadcaster) throws SocketException {
      return new DatagramSocket();
   }

   /**
    * These static helpers adapt Kotlin Function1 objects to RxJava callbacks, casting the result
    * where RxJava needs a specific type.
    */
   public static final ObservableSource mapSocket(Function1 function, Object value) {
      return (ObservableSource)function.invoke(value);
   }

   public static final void disposeSocket(Function1 function, Object value) {
      function.invoke(value);
   }

   public static final ObservableSource mapSource(Function1 function, Object value) {
      return (ObservableSource)function.invoke(value);
   }

   public static final void acceptSent(Function1 function, Object value) {
      function.invoke(value);
   }

   public static final Long mapTick(Function1 function, Object value) {
      return (Long)function.invoke(value);
   }

   public static final Boolean testElapsed(Function1 function, Object value) {
      return (Boolean)function.invoke(value);
   }

   public static final ObservableSource mapKeepAlive(Function1 function, Object value) {
      return (ObservableSource)function.invoke(value);
   }

   public static final void acceptPackets(Function1 function, Object value) {
      function.invoke(value);
   }

   public static final void dispatch(UdpBroadcaster broadcaster, Notification notification) {
      // The lock is the one used by add and remove, so the target set cannot change mid-dispatch;
      // notifications of any other type are ignored.
      synchronized (broadcaster) {
         List targets = broadcaster.targets;
         int size = targets.size();

         for (int i = 0; i < size; i++) {
            Session session = ((Target)targets.get(i)).session;
            if (notification instanceof StatusNotification) {
               StatusPayload payload = new StatusPayload(((StatusNotification)notification).value);
               EventSink events = ((DeviceSession)session).events;
               events.post(new StatusEvent(payload));
            } else if (notification instanceof ResultNotification) {
               ResultPayload payload = new ResultPayload(((ResultNotification)notification).value);
               EventSink events = ((DeviceSession)session).events;
               events.post(new ResultEvent(payload));
            }
         }
      }
   }

   public static final void removeTarget(UdpBroadcaster broadcaster, Target target) {
      synchronized (broadcaster) {
         // CollectionsKt.minus returns a new list without the first element equal to target; for
         // example, [A, B, A] minus A gives [B, A].
         broadcaster.targets = CollectionsKt.minus(broadcaster.targets, target);
      }
   }

   public static final CompletableSource addTarget(Session session, UdpBroadcaster broadcaster) {
      try {
         // The packet starts with no payload and fixes only the destination; sendAll later points
         // it at each chunk.
         byte[] empty = new byte[0];
         // Name resolution can block and may throw UnknownHostException, which is rethrown here
         // and reported as an error through Completable.defer in register.
         InetAddress address = InetAddress.getByName(((DeviceSession)session).host);
         Target target = new Target(session, new DatagramPacket(empty, 0, address, 59100));
         synchronized (broadcaster) {
            broadcaster.targets = CollectionsKt.plus(broadcaster.targets, target);
         }

         // doFinally removes the target on completion, error or disposal, so it stays listed only
         // while this subscription lives.
         return broadcaster.socketStream.doFinally(() -> {
            removeTarget(broadcaster, target);
         });
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static final void sendAll(UdpBroadcaster broadcaster, DatagramSocket socket, DatagramPacket packet, List chunks) throws IOException {
      int size = chunks.size();

      for (int i = 0; i < size; i++) {
         ByteChunk chunk = (ByteChunk)chunks.get(i);
         // The given packet is mutated in place and sent once per chunk, in list order, so one
         // packet must not be shared by concurrent calls.
         packet.setData(chunk.data, chunk.offset, chunk.length);
         socket.send(packet);
      }
   }

   public final Completable register(Session session) {
      // defer delays resolution and registration until subscription, and each subscription adds
      // its own Target.
      return Completable.defer(() -> addTarget(session, this));
   }

   public final Observable packetStream(DatagramSocket socket) {
      // Shared by SentTracker, which sees each mapped item, and IdleTimeReader, which samples it
      // every 500 ms.
      Ref.LongRef lastSent = new Ref.LongRef();
      Observable source = this.source;
      SourceMapper mapper = new SourceMapper(this);
      Observable mapped = source.switchMap(value -> mapSource(mapper, value));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Observable timer = Observable.timer(100L, unit, Schedulers.computation());
      // The subscription to the mapped stream waits until the 100 ms timer fires.
      Observable combined = new ObservableDelaySubscriptionOther(mapped, timer);
      SentTracker tracker = new SentTracker(lastSent);
      Observable tracked = combined.doOnNext(value -> {
         acceptSent(tracker, value);
      });
      Observable ticks = Observable.interval(500L, 500L, unit, Schedulers.computation());
      IdleTimeReader reader = new IdleTimeReader(lastSent);
      Observable idle = ticks.map(value -> {
         return mapTick(reader, value);
      });
      IdleCheck check = IdleCheck.INSTANCE;
      Observable keepAlive = idle.map(value -> {
         return testElapsed(check, value);
      }).distinctUntilChanged();
      KeepAliveMapper keepAliveMapper = KeepAliveMapper.INSTANCE;
      Observable merged = Observable.merge(tracked, keepAlive.switchMap(value -> mapKeepAlive(keepAliveMapper, value)));
      PacketSender sender = new PacketSender(this, socket);
      return merged.doOnNext(value -> {
         acceptPackets(sender, value);
      });
   }

   public final Completable broadcast(Notification notification) {
      // Nothing is dispatched until subscription, and each subscription dispatches again.
      return Completable.fromAction(() -> dispatch(this, notification));
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
