/*
 * Starts the HTTP server at startup. It passes the build-time and runtime HTTP configuration, the
 * Vert.x supplier under "proxykey19", the shutdown context and the supplier under "proxykey23" to
 * VertxHttpRecorder.startServer. Any throwable from that call is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape even though deploy_0 declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    public VertxHttpProcessor$openSocket_2064782366() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // Three slots hold the recorder at 0, the build-time configuration at 1 and the runtime
        // configuration at 2.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        try {
            locals[1] = Config.HttpBuildTimeConfig;
            locals[2] = Config.HttpConfiguration_2;
            locals[0] = new VertxHttpRecorder();
            Object vertx = context.getValue("proxykey19");
            // The shutdown context is stored under its class name, not under a numbered key.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object buildTimeConfig = locals[1];
            Object httpConfig = locals[2];
            // The launch mode is always NORMAL, and the two flags are false and true; none of them
            // comes from configuration.
            LaunchMode launchMode = LaunchMode.NORMAL;
            Boolean startVirtual = Boolean.valueOf(false);
            Boolean startSocket = Boolean.valueOf(true);
            Object ioThreads = context.getValue("proxykey23");
            ((VertxHttpRecorder)locals[0]).startServer((Supplier)vertx, (ShutdownContext)shutdownContext, (HttpBuildTimeConfig)buildTimeConfig, (HttpConfiguration)httpConfig, launchMode, startVirtual, startSocket, (Supplier)ioThreads, "");
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that this
            // branch does not fall through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable keeps its
        // type, checked or not.
        throw (T) throwable;
    }
}
