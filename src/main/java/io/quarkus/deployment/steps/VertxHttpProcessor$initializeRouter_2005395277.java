package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
    public VertxHttpProcessor$initializeRouter_2005395277() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Twenty-five slots cover indices 0 to 24, each written below; a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[25]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object vertx = context.getValue("proxykey19");
        // The main router must be stored first, because every addRoute call below reads it back
        // from the context.
        context.putValue("proxykey57", ((VertxHttpRecorder)locals[0]).initializeRouter((Supplier)vertx));
        vertx = context.getValue("proxykey19");
        // The supplier is read again from the same key, so both routers come from the same Vert.x
        // source.
        context.putValue("proxykey58", ((VertxHttpRecorder)locals[0]).initializeRouter((Supplier)vertx));
        locals[1] = new BasicRoute();
        Object route = locals[1];
        ((BasicRoute)route).setPath("/health");
        locals[2] = route;
        locals[3] = new SmallRyeHealthHandler();
        // Each handler is put in two slots that point at one object; the later slot is the one
        // read when the route is added.
        locals[4] = locals[3];
        Object router = context.getValue("proxykey58");
        route = locals[2];
        Object handler = locals[4];
        HandlerType handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[5] = new BasicRoute();
        route = locals[5];
        ((BasicRoute)route).setPath("/health/live");
        locals[6] = route;
        locals[7] = new SmallRyeLivenessHandler();
        locals[8] = locals[7];
        router = context.getValue("proxykey58");
        route = locals[6];
        handler = locals[8];
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[9] = new BasicRoute();
        route = locals[9];
        ((BasicRoute)route).setPath("/health/ready");
        locals[10] = route;
        locals[11] = new SmallRyeReadinessHandler();
        locals[12] = locals[11];
        router = context.getValue("proxykey58");
        route = locals[10];
        handler = locals[12];
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[13] = new BasicRoute();
        route = locals[13];
        ((BasicRoute)route).setPath("/health/group");
        locals[14] = route;
        locals[15] = new SmallRyeHealthGroupHandler();
        locals[16] = locals[15];
        router = context.getValue("proxykey58");
        route = locals[14];
        handler = locals[16];
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[17] = new BasicRoute();
        route = locals[17];
        ((BasicRoute)route).setPath("/health/well");
        locals[18] = route;
        locals[19] = new SmallRyeWellnessHandler();
        locals[20] = locals[19];
        router = context.getValue("proxykey58");
        route = locals[18];
        handler = locals[20];
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[21] = new BasicRoute();
        // The same route object is later reused for the main router, so its path must not change
        // after setPath.
        route = locals[21];
        ((BasicRoute)route).setPath("/");
        Integer order = Integer.valueOf(10001);
        ((BasicRoute)route).setOrder(order);
        locals[22] = route;
        router = context.getValue("proxykey57");
        route = locals[22];
        handler = context.getValue("proxykey55");
        // NORMAL is used here, while each health route and redirect route below is BLOCKING.
        handlerType = HandlerType.NORMAL;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        locals[23] = new BasicRoute();
        route = locals[23];
        ((BasicRoute)route).setPath("/*");
        order = Integer.valueOf(10001);
        ((BasicRoute)route).setOrder(order);
        locals[24] = route;
        router = context.getValue("proxykey57");
        route = locals[24];
        handler = context.getValue("proxykey55");
        handlerType = HandlerType.NORMAL;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)route, (Handler)handler, handlerType);
        ((VertxHttpRecorder)locals[0]).setNonApplicationRedirectHandler("/q/", "/");
        // Each redirect handler is stored under its own key ("proxykey60" to "proxykey64") and
        // read back at once.
        context.putValue("proxykey60", ((VertxHttpRecorder)locals[0]).getNonApplicationRedirectHandler());
        router = context.getValue("proxykey57");
        Object redirectHandler = context.getValue("proxykey60");
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)locals[2], (Handler)redirectHandler, handlerType);
        context.putValue("proxykey61", ((VertxHttpRecorder)locals[0]).getNonApplicationRedirectHandler());
        router = context.getValue("proxykey57");
        redirectHandler = context.getValue("proxykey61");
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)locals[6], (Handler)redirectHandler, handlerType);
        context.putValue("proxykey62", ((VertxHttpRecorder)locals[0]).getNonApplicationRedirectHandler());
        router = context.getValue("proxykey57");
        redirectHandler = context.getValue("proxykey62");
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)locals[10], (Handler)redirectHandler, handlerType);
        context.putValue("proxykey63", ((VertxHttpRecorder)locals[0]).getNonApplicationRedirectHandler());
        router = context.getValue("proxykey57");
        redirectHandler = context.getValue("proxykey63");
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)locals[14], (Handler)redirectHandler, handlerType);
        context.putValue("proxykey64", ((VertxHttpRecorder)locals[0]).getNonApplicationRedirectHandler());
        router = context.getValue("proxykey57");
        redirectHandler = context.getValue("proxykey64");
        handlerType = HandlerType.BLOCKING;
        ((VertxHttpRecorder)locals[0]).addRoute((RuntimeValue)router, (Function)locals[18], (Handler)redirectHandler, handlerType);
    }
}
