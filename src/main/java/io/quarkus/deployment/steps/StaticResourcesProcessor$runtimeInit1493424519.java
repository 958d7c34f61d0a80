/*
 * Starts static resource serving at runtime init. The start method of a new
 * StaticResourcesRecorder returns a default route handler, which is stored under proxykey50 so
 * later tasks can read it from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        final Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // StaticResourcesRecorder
        results[0] = new StaticResourcesRecorder();
        // start
        final Object defaultRouteHandler = ((StaticResourcesRecorder) results[0]).start();
        context.putValue("proxykey50", defaultRouteHandler);
    }
}
