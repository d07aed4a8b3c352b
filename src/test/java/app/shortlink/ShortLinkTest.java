/*
 * Runs a JDK HttpServer on a free localhost port with two paths: one answers with a redirect and
 * one answers 200. The redirect test checks that DeepLinkHelper resolves a short link to its
 * Location target and can then parse that target. The other test checks that LinkResolver returns
 * a URL with no redirect as it was given. Each test gets its own server from start, and stop shuts
 * it down.
 */
package app.shortlink;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import app.booking.formatting.DeepLinkResult;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.DeepLinkExtensionsKt;
import com.privovik.squire.utils.DeepLinkHelper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortLinkTest {

    private HttpServer server;
    private String base;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port. The port actually bound is read after start to
        // build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/s/harbor", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://shops.example/shop/shop-2");
            // A response length of -1 sends the status with no body, so only the Location header
            // carries the answer.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/plain", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void aShortLinkOpensThePageItRedirectsTo() {
        Uri resolved = DeepLinkExtensionsKt.resolve(new DeepLinkHelper(), Uri.parse(base + "/s/harbor"));

        assertEquals("https://shops.example/shop/shop-2", resolved.toString());
        assertEquals(new DeepLinkResult.DeepLinkFound("https://shops.example/shop/shop-2"), new DeepLinkHelper().parse(resolved));
    }

    @Test
    public void aLinkWithoutARedirectStaysItself() {
        // The plain path answers 200 with no Location header, so the result is expected to be the
        // input URL unchanged.
        assertEquals(base + "/plain", new LinkResolver(base + "/plain", 0).call());
    }
}
