package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the MCPvP server list server: serves on this machine, over HTTP, the list (JSON)
 * it is given, until stopped. Point the mod at it with the system property
 * {@link The5zigModMCPVPServersScroll#LIST_PROPERTY} set to {@link #getAddress()}.
 */
public class MCPVPListServer {
    private final HttpServer server;

    public MCPVPListServer(String json) throws IOException {
        this(json, 0);
    }

    public MCPVPListServer(final String json, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    public String getAddress() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/servers.json";
    }

    /** Usage: MCPVPListServer FILE PORT; serves the list in FILE until stopped. */
    public static void main(String[] args) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        System.out.println(new MCPVPListServer(json, Integer.parseInt(args[1])).getAddress());
    }

    public void stop() {
        server.stop(0);
    }
}
