/*
 * Starts runtime logging by passing the log runtime and build-time config roots to
 * `LoggingSetupRecorder.initializeLogging`. It also passes three empty lists and a `RuntimeValue`
 * holding `Optional.empty()`. Nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Runtime-init task that installs the log handlers; until it runs, every log record stays queued.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1765975849 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        final Object[] results = new Object[4];
        deploy_0(context, results);
    }

    /**
     * Slot 0 is the recorder, slots 1 and 2 are the config roots, and slot 3 is the empty runtime
     * value. The three handler lists are created inline and left empty.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // Both config roots come from static fields of `Config`.
        results[1] = Config.LogConfig;
        results[2] = Config.LogBuildTimeConfig;
        // No banner is printed
        results[3] = new RuntimeValue(Optional.empty());
        // LoggingSetupRecorder
        results[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) results[0]).initializeLogging(((LogConfig) results[1]), ((LogBuildTimeConfig) results[2]), new ArrayList(), new ArrayList(), new ArrayList(), ((RuntimeValue) results[3]));
    }
}
