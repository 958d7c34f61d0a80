/*
 * Passes values created at runtime to ArcRecorder.initRuntimeSupplierBeans as a map from bean
 * identifier strings to values read from the startup context. proxykey19, proxykey30 and
 * proxykey31 hold the Vert.x instance and the main and boss suppliers that VertxCoreProcessor
 * build stores, so that task must run before this one. Two more entries map proxykey21 and the raw
 * command-line arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        final Object[] results = new Object[3];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Map of supplier beans
        results[1] = new HashMap();
        ((Map) results[1]).put(
                "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context
                        .getValue("proxykey31"));
        ((Map) results[1])
                .put(
                        "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                        context.getValue("proxykey19"));
        ((Map) results[1])
                .put(
                        "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                        context.getValue("proxykey21"));
        ((Map) results[1])
                .put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                        context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) results[1])
                .put(
                        "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                        context.getValue("proxykey30"));
        // Keys are used exactly as written. The two EventLoopGroup keys differ only in their
        // suffix, so the map keeps both: one maps to proxykey31 and the other to proxykey30.
        results[2] = ((Map) results[1]);
        // ArcRecorder recorder
        results[0] = new ArcRecorder();
        // initRuntimeSupplierBeans
        ((ArcRecorder) results[0]).initRuntimeSupplierBeans(((Map) results[2]));
    }
}
