/*
 * Registers shutdown listeners with a new ShutdownRecorder. A new ShutdownReadinessListener and
 * the value another task stored under proxykey66 are collected into one list and passed to
 * setListeners together with the ShutdownConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] results = new Object[6];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // List of shutdown listeners
        results[3] = new ArrayList();
        // ShutdownReadinessListener
        results[1] = new ShutdownReadinessListener();
        // Slot 2 refers to the same listener object, and that reference is what the list receives.
        results[2] = ((ShutdownReadinessListener) results[1]);
        ((List) results[3]).add(((ShutdownReadinessListener) results[2]));
        ((List) results[3]).add(context.getValue("proxykey66"));
        // The list holds two entries in add order: the readiness listener first, then the
        // proxykey66 value.
        results[4] = ((List) results[3]);
        // ShutdownConfig is read from a static field of Config; it is not built here.
        results[5] = Config.ShutdownConfig;
        // ShutdownRecorder setupShutdown
        results[0] = new ShutdownRecorder();
        ((ShutdownRecorder) results[0]).setListeners(((List) results[4]), ((ShutdownConfig) results[5]));
    }
}
