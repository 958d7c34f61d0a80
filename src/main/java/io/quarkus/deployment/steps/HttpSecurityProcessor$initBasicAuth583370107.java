/*
 * Reads the HTTP build-time config and stores the result of `setupBasicAuth` in the startup
 * context under "proxykey21" for later tasks to fetch.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Runtime-init task that publishes the basic-auth mechanism supplier under "proxykey21".
 */
public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Takes the config root from a static field of `Config`, not from the startup context.
        results[1] = Config.HttpBuildTimeConfig;
        // HttpSecurityRecorder
        results[0] = new HttpSecurityRecorder();
        // The key "proxykey21" is the contract with whichever task reads this value.
        context.putValue("proxykey21", ((HttpSecurityRecorder) results[0]).setupBasicAuth(((HttpBuildTimeConfig) results[1])));
    }
}
