/*
 * Answers every request with status 200 and the same fixed body, whatever its path or method, and
 * never reads the request. Its key pair is loaded from the JVM's trust-store file.
 */
package com.talrotia.gameclubandroid;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

// A stand-in for the game site at BuildConfig.webUrl, for the tests and the example; not the game's server.
// An HTTPS server on 127.0.0.1 port 443 that answers each request with the body that its caller hands it.
// Its key is stubs/gamesite.p12, which the test JVM also trusts; stubs/hosts points the site's name here.
public class GameSiteStub implements AutoCloseable {

    private final HttpsServer server;

    public GameSiteStub(String body) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
