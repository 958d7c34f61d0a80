/*
 * Builds a `JacksonBuildTimeConfig` with `failOnUnknownProperties` set to `false`. It passes that
 * config to `JacksonRecorder` and stores the returned value under "proxykey41".
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init task that publishes the JacksonConfigSupport supplier under "proxykey41".
 */
public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    /**
     * The flag is set on the new config before the recorder receives it, so the stored value
     * reflects `false` rather than the field's default.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // JacksonBuildTimeConfig
        results[1] = new JacksonBuildTimeConfig();
        ((JacksonBuildTimeConfig) results[1]).failOnUnknownProperties = false;
        // JacksonRecorder
        results[0] = new JacksonRecorder();
        context.putValue("proxykey41", ((JacksonRecorder) results[0]).jacksonConfigSupport(((JacksonBuildTimeConfig) results[1])));
    }
}
