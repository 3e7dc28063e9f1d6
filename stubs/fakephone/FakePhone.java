/*
 * Fake phone: a stand-in for the phone app, for tests and manual runs on one machine.
 * It opens the control connection to the PC app as the phone would (from its own loopback address
 * 127.0.0.x, so several fake phones can run at once), names itself, receives the app's UDP audio and
 * keep-alive datagrams on that address at port 59100, reads the status and result events the app sends,
 * and sends media keys, link changes, stop notices and, with --tone, a sine tone as its sound for the PC
 * to play. It prints what it received, with the peak level of the audio. The PC it connects to is a setting: the
 * --server option (or the system property fakephone.server), host:port.
 *
 * usage: FakePhone --server HOST:PORT [--address 127.0.0.2] [--name NAME] [--seconds N]
 *                  [--key CODE]... [--link metered|unmetered] [--stop REASON] [--tone HZ [--rate HZ]]
 */
package fakephone;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;
import unnamed.PhoneWire;

public final class FakePhone implements AutoCloseable {
    public static final int AUDIO_PORT = 59100;

    public final String name;
    public final InetAddress address;
    public final AtomicLong audioPackets = new AtomicLong();
    public final AtomicLong audioBytes = new AtomicLong();
    public final AtomicLong keepAlives = new AtomicLong();
    /** The loudest 16-bit sample of the audio received (little-endian PCM), as its absolute value. */
    public final AtomicInteger peak = new AtomicInteger();
    public final List<Object> events = new CopyOnWriteArrayList<>();
    private DatagramSocket udp;
    private Socket control;
    private OutputStream out;

    public FakePhone(String name, String address) throws IOException {
        this.name = name;
        this.address = InetAddress.getByName(address);
    }

    /** Listens for audio, connects to the app and says hello. */
    public FakePhone connect(String server) throws IOException {
        udp = new DatagramSocket(new InetSocketAddress(address, AUDIO_PORT));
        daemon("udp-" + name, this::receiveAudio);
        int colon = server.lastIndexOf(':');
        control = new Socket(InetAddress.getByName(server.substring(0, colon)), Integer.parseInt(server.substring(colon + 1)), address, 0);
        out = control.getOutputStream();
        send(PhoneWire.hello(name));
        daemon("control-" + name, this::readEvents);
        return this;
    }

    public void sendMediaKey(int code) throws IOException {
        send(PhoneWire.mediaKey(code));
    }

    public void sendStop(int reason) throws IOException {
        send(PhoneWire.stop(reason));
    }

    public void sendLink(boolean unmetered) throws IOException {
        send(PhoneWire.link(unmetered));
    }

    /** Sends a sine tone as the phone's sound, 16-bit stereo at the rate, in 20 ms packets, for the given time. */
    public Thread sendTone(double frequency, int rate, double seconds) {
        return daemon("tone-" + name, () -> {
            int frames = rate / 50;
            long start = System.nanoTime();
            for (int packet = 0; packet < seconds * 50; packet++) {
                byte[] pcm = new byte[frames * 4];
                for (int i = 0; i < frames; i++) {
                    short sample = (short) (0.3 * Short.MAX_VALUE * Math.sin(2 * Math.PI * frequency * ((long) packet * frames + i) / rate));
                    pcm[4 * i] = pcm[4 * i + 2] = (byte) sample;
                    pcm[4 * i + 1] = pcm[4 * i + 3] = (byte) (sample >> 8);
                }
                try {
                    send(PhoneWire.audio(rate, 2, pcm));
                } catch (IOException closed) {
                    return;
                }
                LockSupport.parkNanos(start + (packet + 1) * 20_000_000L - System.nanoTime());
            }
        });
    }

    /** Whether the app still holds the control connection open. */
    public boolean connected() {
        return control != null && !control.isClosed() && !closedByPeer;
    }

    private volatile boolean closedByPeer;

    private synchronized void send(byte[] frame) throws IOException {
        PhoneWire.writeFrame(out, frame);
    }

    private void receiveAudio() {
        byte[] buffer = new byte[65536];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            while (true) {
                packet.setLength(buffer.length);
                udp.receive(packet);
                if (packet.getLength() == 0) {
                    keepAlives.incrementAndGet();
                } else {
                    audioPackets.incrementAndGet();
                    audioBytes.addAndGet(packet.getLength());
                    for (int i = 0; i + 1 < packet.getLength(); i += 2) {
                        int sample = Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                        peak.accumulateAndGet(sample, Math::max);
                    }
                }
            }
        } catch (IOException closed) {
            // the phone was closed
        }
    }

    private void readEvents() {
        try {
            BufferedInputStream in = new BufferedInputStream(control.getInputStream());
            byte[] frame;
            while ((frame = PhoneWire.readFrame(in)) != null) {
                events.add(PhoneWire.readEvent(frame));
            }
        } catch (IOException closed) {
            // the connection ended
        }
        closedByPeer = true;
    }

    private static Thread daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    @Override
    public void close() throws IOException {
        if (control != null) control.close();
        if (udp != null) udp.close();
    }

    public static void main(String[] args) throws Exception {
        String server = System.getProperty("fakephone.server");
        String address = "127.0.0.2";
        String name = "Fake phone";
        int seconds = 5;
        double tone = 0;
        int rate = 44100;
        List<Runnable> actions = new CopyOnWriteArrayList<>();
        FakePhone[] phone = new FakePhone[1];
        for (int i = 0; i < args.length; i += 2) {
            String value = args[i + 1];
            switch (args[i]) {
                case "--server": server = value; break;
                case "--address": address = value; break;
                case "--name": name = value; break;
                case "--seconds": seconds = Integer.parseInt(value); break;
                case "--tone": tone = Double.parseDouble(value); break;
                case "--rate": rate = Integer.parseInt(value); break;
                case "--key": actions.add(() -> run(() -> phone[0].sendMediaKey(Integer.parseInt(value)))); break;
                case "--link": actions.add(() -> run(() -> phone[0].sendLink(value.equals("unmetered")))); break;
                case "--stop": actions.add(() -> run(() -> phone[0].sendStop(Integer.parseInt(value)))); break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (server == null) {
            throw new IllegalArgumentException("Say where the app is: --server HOST:PORT");
        }
        try (FakePhone p = new FakePhone(name, address).connect(server)) {
            phone[0] = p;
            if (tone > 0) {
                p.sendTone(tone, rate, seconds);
            }
            Thread.sleep(seconds * 500L);
            for (Runnable action : actions) {
                action.run();
            }
            Thread.sleep(seconds * 500L);
            System.out.println(name + " at " + address + ": " + p.audioPackets + " audio packets (" + p.audioBytes
                    + " bytes, peak " + p.peak + "), " + p.keepAlives + " keep-alives, events " + p.events + ", connected " + p.connected());
        }
    }

    private interface IoAction {
        void run() throws IOException;
    }

    private static void run(IoAction action) {
        try {
            action.run();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
