/*
 * Checks that the generated GreeterTestVerticle serves the Get-annotated hello method over HTTP.
 */
package com.github.talnebex;

import com.github.talnebex.annotations.http.Get;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;
import java.net.URL;

public class GreeterTest {

    @Get
    public void hello(RoutingContext ctx) {
        ctx.end("hello");
    }

    public void testServesAnnotatedMethods() throws Exception {
        // await blocks until deployment finishes, so the server listens before the request.
        Vertx.vertx().deployVerticle(new GreeterTestVerticle()).await();
        assert new String(new URL("http://localhost:8080/").openStream().readAllBytes()).equals("hello");
    }
}
