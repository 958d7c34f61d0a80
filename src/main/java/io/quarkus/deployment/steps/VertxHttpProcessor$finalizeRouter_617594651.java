/*
 * Finishes the HTTP routing setup at startup. It stores a graceful-shutdown handler in the startup
 * context and mounts the router held under "proxykey58" into the router under "proxykey57" at
 * "/q/". It then wraps the CORS handler from "proxykey27" in a filter and passes a one-element
 * filter list, the configuration objects and further context values to the recorder's
 * finalizeRouter call. The keys "proxykey27", "proxykey57" and "proxykey58" are written by the
 * cors and initializeRouter tasks, so both must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter_617594651() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Nine slots cover indices 0 to 8, and every one is written in deploy_0.
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        // The handler is put into the context before it is read back as shutdownFilter further
        // down, so this line must keep its place ahead of that read.
        context.putValue("proxykey66", ((VertxHttpRecorder)locals[0]).createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey57");
        Object frameworkRouter = context.getValue("proxykey58");
        ((VertxHttpRecorder)locals[0]).mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
        locals[3] = new ArrayList();
        locals[1] = new Filters.SimpleFilter();
        Object filter = locals[1];
        Object corsHandler = context.getValue("proxykey27");
        ((Filters.SimpleFilter)filter).setHandler((Handler)corsHandler);
        // 300 is the CORS filter's priority and the only priority set here, because the list holds
        // just this one filter.
        Integer priority = Integer.valueOf(300);
        ((Filters.SimpleFilter)filter).setPriority(priority);
        locals[2] = filter;
        Object filters = locals[3];
        ((Collection)filters).add(filter);
        locals[4] = filters;
        locals[5] = Config.LiveReloadConfig;
        // An empty Optional is passed as the sixth argument of finalizeRouter.
        locals[6] = Optional.empty();
        locals[7] = Config.HttpConfiguration_2;
        locals[8] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey46");
        Object defaultRouteHandler = context.getValue("proxykey50");
        Object filterList = locals[4];
        Object vertx = context.getValue("proxykey19");
        Object liveReloadConfig = locals[5];
        Object emptyOptional = locals[6];
        // This reads the same key as mainRouter above, so the router that received the mount is
        // the one being finalized.
        Object router = context.getValue("proxykey57");
        LaunchMode launchMode = LaunchMode.NORMAL;
        // Both values are fixed here rather than read from configuration: the launch mode is
        // always NORMAL and the flag is always false.
        Boolean requireBodyHandler = Boolean.valueOf(false);
        Object httpConfig = locals[7];
        Object shutdownFilter = context.getValue("proxykey66");
        Object shutdownConfig = locals[8];
        // Besides these values, the call also gets the literal "/" and a null in two of its
        // positions.
        Object executor = context.getValue("proxykey17");
        ((VertxHttpRecorder)locals[0]).finalizeRouter((BeanContainer)beanContainer, (Consumer)defaultRouteHandler, (List)filterList, (Supplier)vertx, (LiveReloadConfig)liveReloadConfig, (Optional)emptyOptional, (RuntimeValue)router, "/", launchMode, requireBodyHandler, null, (HttpConfiguration)httpConfig, (GracefulShutdownFilter)shutdownFilter, (ShutdownConfig)shutdownConfig, (Executor)executor);
    }
}
