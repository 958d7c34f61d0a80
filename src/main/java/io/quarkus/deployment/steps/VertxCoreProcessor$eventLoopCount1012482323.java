/*
 * Passes the Vert.x configuration root to `VertxCoreRecorder.calculateEventLoopThreads` and stores
 * the result under "proxykey23" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Runtime-init task that publishes the IO thread count supplier under "proxykey23".
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Read from a static field of `Config`, like the other run-time config roots.
        results[1] = Config.VertxConfiguration;
        // VertxCoreRecorder
        results[0] = new VertxCoreRecorder();
        // Only the returned value is stored. The recorder instance itself is not kept anywhere.
        context.putValue("proxykey23", ((VertxCoreRecorder) results[0]).calculateEventLoopThreads(((VertxConfiguration) results[1])));
    }
}
