/*
 * Generates a Vert.x verticle source for each root type whose methods carry Get, Post or
 * MessageHandler annotations. For each such type, process scans the enclosed elements, adds one
 * router registration per HTTP annotation and one event-bus consumer per MessageHandler, then
 * fills TEMPLATE with the package, the simple name and those lines. The generated class creates
 * its own instance of the annotated type and delegates to its methods by method reference. Types
 * with no matching methods produce no file.
 */
package com.github.talnebex.processor;

import com.github.talnebex.annotations.eventbus.MessageHandler;
import com.github.talnebex.annotations.http.*;
import com.github.talnebex.modal.MethodType;
import java.io.*;
import java.util.Set;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.*;

@SupportedAnnotationTypes("com.github.talnebex.annotations.*")
@SupportedSourceVersion(SourceVersion.RELEASE_17)
public class VerticleProcessor extends AbstractProcessor {

    /**
     * The arguments are, in order, the package, the simple name and the registration lines; %2$s
     * reuses the simple name, so Greeter yields GreeterVerticle holding a new Greeter.
     */
    private static final String TEMPLATE = """
        package %s;

        @com.github.talnebex.annotations.GeneratedVertical
        public class %sVerticle extends io.vertx.core.VerticleBase {
            private final %2$s target = new %2$s();

            public io.vertx.core.Future<?> start() {
                var router = io.vertx.ext.web.Router.router(vertx);
        %s        return vertx.createHttpServer().requestHandler(router).listen(8080);
            }
        }
        """;

    /**
     * The arguments are the router method name, the path and the handler method, so "get", "/x"
     * and "hello" give router.get("/x").handler(target::hello).
     */
    private static final String ROUTE = "        router.%s(\"%s\").handler(target::%s);\n";

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element type : roundEnv.getRootElements()) {
            String lines = "";
            for (Element method : type.getEnclosedElements()) {
                Get get = method.getAnnotation(Get.class);
                Post post = method.getAnnotation(Post.class);
                MessageHandler handler = method.getAnnotation(MessageHandler.class);
                // A method carrying both Get and Post gets two routes.
                if (get != null) {
                    lines += ROUTE.formatted(MethodType.GET.getValue(), get.value(), method.getSimpleName());
                }
                if (post != null) {
                    lines += ROUTE.formatted(MethodType.POST.getValue(), post.value(), method.getSimpleName());
                }
                if (handler != null) {
                    lines += "        vertx.eventBus().consumer(\"%s\", target::%s);\n".formatted(handler.value(), method.getSimpleName());
                }
            }
            if (!lines.isEmpty()) {
                // Passing the annotated type as the originating element links the generated file
                // to it.
                try (Writer writer = processingEnv.getFiler().createSourceFile(type + "Verticle", type).openWriter()) {
                    writer.write(TEMPLATE.formatted(type.getEnclosingElement(), type.getSimpleName(), lines));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return true;
    }
}
