// Stand-in for the world-time server that the app's TimeApi asks (worldtimeapi.org), which can't be
// reached here. It answers GET <base>/<Area>/<City> with {"datetime": "..."}: the time now in that
// zone, as ISO-8601 with fraction and offset. Only the field that the app reads.
// Start: java stubs/timeserver/TimeServer.java [port]  (no port or 0 takes a free one); it listens on
// the loopback address and prints the base URL to hand to the app as -DtimeApiBaseUrl=<base URL>.

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class TimeServer {
    private static final String BASE = "/api/timezone/";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext(BASE, exchange -> {
            String zone = exchange.getRequestURI().getPath().substring(BASE.length());
            int status = 200;
            String body;
            try {
                // Any id java.time accepts gets a time, offsets such as +02:00 included, whereas
                // worldtimeapi.org answers only its own zone names.
                body = "{\"datetime\":\"" + ZonedDateTime.now(ZoneId.of(zone)).format(ISO) + "\"}";
            } catch (DateTimeException e) {
                status = 404;
                body = "{\"error\":\"unknown location\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + BASE);
    }
}
