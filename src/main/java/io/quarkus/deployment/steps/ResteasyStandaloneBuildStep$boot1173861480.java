/*
 * Builds the standalone RESTEasy request handler at startup and publishes it in the shared startup
 * context. deploy names the step, allocates a four-slot results array and hands it to deploy_0.
 * deploy_0 fills the slots with the HTTP config, a ResteasyVertxConfig and a recorder, and reads
 * three values that other tasks stored earlier. It stores the handler under proxykey55 and only
 * then calls start.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Slot 0 holds the recorder, slot 1 the HTTP config, slot 2 the new ResteasyVertxConfig
        // and slot 3 a second reference to it; deploy_0 reads them by these fixed positions.
        final Object[] results = new Object[4];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // HttpConfiguration and ResteasyVertxConfig
        results[1] = Config.HttpConfiguration_2;
        results[2] = new ResteasyVertxConfig();
        ((ResteasyVertxConfig) results[2]).responseBufferSize = 8191;
        results[3] = ((ResteasyVertxConfig) results[2]);
        // ResteasyStandaloneRecorder
        results[0] = new ResteasyStandaloneRecorder();
        // vertxRequestHandler
        final Object vertx = context.getValue("proxykey19");
        final Object beanContainer = context.getValue("proxykey46");
        final Object executor = context.getValue("proxykey17");
        final Object handler = ((ResteasyStandaloneRecorder) results[0]).vertxRequestHandler(((Supplier) vertx), ((BeanContainer) beanContainer), ((Executor) executor), ((HttpConfiguration) results[1]), ((ResteasyVertxConfig) results[3]));
        // Tasks that read proxykey55 later receive this handler; start is called with false as its
        // second argument.
        context.putValue("proxykey55", handler);
        ((ResteasyStandaloneRecorder) results[0]).start(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), false);
    }
}
