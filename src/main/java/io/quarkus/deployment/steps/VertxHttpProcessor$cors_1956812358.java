/*
 * Builds the CORS handler at startup from the runtime HTTP configuration and stores it in the
 * startup context under "proxykey27". The finalizeRouter task reads that key, so this task must
 * run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    public VertxHttpProcessor$cors_1956812358() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Index 0 holds the recorder and index 1 the configuration, so two slots are enough.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration_2;
        locals[0] = new CORSRecorder();
        Object httpConfig = locals[1];
        // The key must match the one read at the CORS filter step in finalizeRouter, or that
        // filter is handed a different value.
        context.putValue("proxykey27", ((CORSRecorder)locals[0]).corsHandler((HttpConfiguration)httpConfig));
    }
}
