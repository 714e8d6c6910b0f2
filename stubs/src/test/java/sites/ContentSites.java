package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the two content sites the loaders read (www.anandabazar.com, www.astrosage.com):
 * an HTTPS server on 127.0.0.1:443 that answers GET with the file at folder/host/path, and 404
 * for any page not stored there. The test JVM's hosts file (stubs/hosts) points both names here,
 * and its trust store (stubs/sitekeys.p12) holds the server's self-signed key.
 */
public final class ContentSites {

    private static HttpsServer server;
    private static Path folder;

    // Starts the server once per JVM; later calls only change the folder it serves.
    public static synchronized void serve(Path pages) throws Exception {
        folder = pages;
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ContentSites::answer);
        server.start();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
        Path page = folder.resolve(host + exchange.getRequestURI().getPath()).normalize();
        boolean found = page.startsWith(folder) && Files.isRegularFile(page);
        byte[] body = found ? Files.readAllBytes(page) : "Not found".getBytes();
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
