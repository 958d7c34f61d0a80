/*
 * The static-init counterpart of the runtime supplier-bean step. A one-entry map, from a
 * JacksonConfigSupport bean identifier to the context value under proxykey41, is passed to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        final Object[] results = new Object[3];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Map of supplier beans
        results[1] = new HashMap();
        ((Map) results[1])
                .put(
                        "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                        context.getValue("proxykey41"));
        // The map is created fresh in this call; it shares no entries with the runtime step's map.
        results[2] = ((Map) results[1]);
        // ArcRecorder recorder
        results[0] = new ArcRecorder();
        // initStaticSupplierBeans
        ((ArcRecorder) results[0]).initStaticSupplierBeans(((Map) results[2]));
    }
}
