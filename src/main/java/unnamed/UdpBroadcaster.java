package unnamed;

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
   public final xi0 source;
   public final Lj0 socketStream;
   public volatile List targets;
   public final Timeout longTimeout;
   public final Timeout shortTimeout;

   public UdpBroadcaster(NetworkConfig config, xi0 source) {
      this.config = config;
      this.source = source;
      this.targets = Ky.h;
      Jx durationCompanion = Kx.i;
      this.longTimeout = new Timeout(Nx.a(5, Px.MINUTES), null);
      this.shortTimeout = new Timeout(Nx.a(10, Px.SECONDS), null);
      Callable socketFactory = () -> createSocket(this);
      SocketStreamFactory streamFactory = new SocketStreamFactory(this);
      yH open = socket -> mapSocket(streamFactory, socket);
      SocketCloser closer = SocketCloser.INSTANCE;
      this.socketStream = (Lj0)xi0.a(socketFactory, open, socket -> disposeSocket(closer, socket)).e().f().d();
   }

   public static final DatagramSocket createSocket(UdpBroadcaster broadcaster) throws SocketException {
      return new DatagramSocket();
   }

   public static final Fk0 mapSocket(Function1 function, Object value) {
      return (Fk0)function.invoke(value);
   }

   public static final void disposeSocket(Function1 function, Object value) {
      function.invoke(value);
   }

   public static final Fk0 mapSource(Function1 function, Object value) {
      return (Fk0)function.invoke(value);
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

   public static final Fk0 mapKeepAlive(Function1 function, Object value) {
      return (Fk0)function.invoke(value);
   }

   public static final void acceptPackets(Function1 function, Object value) {
      function.invoke(value);
   }

   public static final void dispatch(UdpBroadcaster broadcaster, Notification notification) {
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
         broadcaster.targets = B6.b(broadcaster.targets, target);
      }
   }

   public static final J8 addTarget(Session session, UdpBroadcaster broadcaster) {
      try {
         byte[] empty = new byte[0];
         InetAddress address = InetAddress.getByName(((DeviceSession)session).host);
         Target target = new Target(session, new DatagramPacket(empty, 0, address, 59100));
         synchronized (broadcaster) {
            broadcaster.targets = B6.a(broadcaster.targets, target);
         }

         return broadcaster.socketStream.a(() -> {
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
         packet.setData(chunk.data, chunk.offset, chunk.length);
         socket.send(packet);
      }
   }

   public final V7 register(Session session) {
      return V7.a((Callable<J8>)() -> addTarget(session, this));
   }

   public final xi0 packetStream(DatagramSocket socket) {
      GC0 lastSent = new GC0();
      xi0 source = this.source;
      SourceMapper mapper = new SourceMapper(this);
      xi0 mapped = source.e(value -> mapSource(mapper, value));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      xi0 timer = xi0.a(100L, unit, mJ0.c);
      xi0 combined = new Ek0(mapped, timer);
      SentTracker tracker = new SentTracker(lastSent);
      xi0 tracked = combined.c(value -> {
         acceptSent(tracker, value);
      });
      xi0 ticks = xi0.a(500L, 500L, unit, mJ0.b);
      IdleTimeReader reader = new IdleTimeReader(lastSent);
      xi0 idle = ticks.d(value -> {
         return mapTick(reader, value);
      });
      IdleCheck check = IdleCheck.INSTANCE;
      xi0 keepAlive = idle.d(value -> {
         return testElapsed(check, value);
      }).c();
      KeepAliveMapper keepAliveMapper = KeepAliveMapper.INSTANCE;
      xi0 merged = xi0.a(tracked, keepAlive.e(value -> mapKeepAlive(keepAliveMapper, value)));
      PacketSender sender = new PacketSender(this, socket);
      return merged.c(value -> {
         acceptPackets(sender, value);
      });
   }

   public final V7 broadcast(Notification notification) {
      return V7.b(() -> dispatch(this, notification));
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
