/*
 * Sets the build step name, then loads run-time configuration through `Config.readConfig`.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime-init task that fills the run-time configuration roots.
 */
public class RuntimeConfigSetup implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetup");
        // Runs once per `deploy` call. The effect lives in `Config`, not in the startup context.
        Config.readConfig();
    }
}
