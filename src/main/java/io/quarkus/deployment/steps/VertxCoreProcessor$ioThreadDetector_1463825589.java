/*
 * Gets an I/O thread detector from a new VertxCoreRecorder and stores it under proxykey25, where
 * later tasks can read it. Unlike the build step, it needs no configuration and does not call
 * configureVertx.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        final Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // VertxCoreRecorder core
        results[0] = new VertxCoreRecorder();
        // detector
        final Object detector = ((VertxCoreRecorder) results[0]).detector();
        context.putValue("proxykey25", detector);
    }
}
