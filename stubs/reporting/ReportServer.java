package reporting;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the remote crash-report and analytics services, which are not reachable here. It
 * accepts what the app sends over HTTP and keeps it in a folder: each crash report (an error-report
 * envelope, POST /api/PROJECT/envelope/) as NNN.envelope, each analytics event (POST /events) as a
 * line of events.jsonl. Start it with `java ... reporting.ReportServer PORT FOLDER` and point the app
 * at it with -Dreport.server=http://127.0.0.1:PORT.
 */
public final class ReportServer {
    private final HttpServer server;
    private final File folder;
    private final AtomicInteger count = new AtomicInteger();

    public ReportServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::receive);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        byte[] data = body.readAllBytes();
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/envelope/")) {
            Files.write(new File(folder, String.format("%03d.envelope", count.incrementAndGet())).toPath(), data);
        } else if (path.equals("/events")) {
            Files.write(new File(folder, "events.jsonl").toPath(), (new String(data).trim() + "\n").getBytes(),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        ReportServer server = new ReportServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Keeping reports in " + server.folder + ", listening on 127.0.0.1:" + server.port());
    }
}
