/*
 * Creates the run-time executor from the thread pool config and the shutdown context, with launch
 * mode `NORMAL`. It stores the result under "proxykey17" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime-init task that creates the worker executor and publishes it under "proxykey17".
 */
public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // The thread pool config root is a static field of `Config`.
        results[1] = Config.ThreadPoolConfig;
        // ExecutorRecorder
        results[0] = new ExecutorRecorder();
        // The shutdown context is fetched under its class name as key. The launch mode is fixed to
        // `NORMAL` rather than read from configuration.
        context.putValue("proxykey17", ((ExecutorRecorder) results[0]).setupRunTime(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((ThreadPoolConfig) results[1]), LaunchMode.NORMAL));
    }
}
