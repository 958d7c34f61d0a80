/*
 * Calls `ArcRecorder.handleLifecycleEvents` with the shutdown context and the bean container
 * stored under "proxykey46". This task must run after the `ArcProcessor` task that stores that
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runtime-init task that fires the startup event and registers the shutdown event.
 */
public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        final Object[] results = new Object[1];
        deploy_0(context, results);
    }

    /**
     * Both arguments come from the context by key. The shutdown context is stored under its class
     * name.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // ArcRecorder
        results[0] = new ArcRecorder();
        ((ArcRecorder) results[0]).handleLifecycleEvents(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((BeanContainer) context.getValue("proxykey46")));
    }
}
