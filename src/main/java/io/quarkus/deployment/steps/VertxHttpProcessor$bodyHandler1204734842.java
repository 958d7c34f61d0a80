/*
 * Builds the HTTP request body handler at startup: the runtime HTTP configuration goes to a new
 * VertxHttpRecorder, and the handler it returns is stored in the startup context under
 * "proxykey33" for later tasks to fetch.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    public VertxHttpProcessor$bodyHandler1204734842() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Two slots are enough, because deploy_0 writes only index 0 (the recorder) and index 1
        // (the configuration).
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration_2;
        locals[0] = new VertxHttpRecorder();
        Object httpConfig = locals[1];
        // The value is stored, not returned, so a later task can reach it only through this exact
        // key.
        context.putValue("proxykey33", ((VertxHttpRecorder)locals[0]).createBodyHandler((HttpConfiguration)httpConfig));
    }
}
