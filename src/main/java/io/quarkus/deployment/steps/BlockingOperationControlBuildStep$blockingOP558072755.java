/*
 * Builds a list holding the IO thread detector stored under "proxykey25" and passes it to
 * `BlockingOperationRecorder.control`. An earlier task must have stored that value. Otherwise the
 * list holds whatever `getValue` returns for a missing key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that hands the IO thread detector from "proxykey25" to blocking-operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Slot 0 holds the recorder and slot 1 holds the detector list.
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // List of IO thread detectors
        results[1] = new ArrayList();
        ((List) results[1]).add(context.getValue("proxykey25"));
        // BlockingOperationRecorder
        results[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) results[0]).control(((List) results[1]));
    }
}
