/*
 * Gives StaticResourcesRecorder.staticInit the set of static resource paths known at static init.
 * The paths are literal strings: the health UI files under /health-ui/, plus /, /index.html and
 * /bundle.js.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        final Object[] results = new Object[3];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Set of static resource paths
        results[1] = new HashSet();
        ((Set) results[1]).add("/health-ui/index.html");
        ((Set) results[1]).add("/health-ui/settings.png");
        ((Set) results[1]).add("/health-ui/logo.png");
        ((Set) results[1]).add("/health-ui/healthui.js");
        ((Set) results[1]).add("/bundle.js");
        ((Set) results[1]).add("/health-ui/bootstrap.min.css");
        ((Set) results[1]).add("/");
        ((Set) results[1]).add("/health-ui/jquery.min.js");
        ((Set) results[1]).add("/health-ui/favicon.ico");
        ((Set) results[1]).add("/health-ui/style.css");
        ((Set) results[1]).add("/health-ui/refresh.png");
        ((Set) results[1]).add("/index.html");
        ((Set) results[1]).add("/health-ui/bootstrap.min.js");
        ((Set) results[1]).add("/health-ui/");
        // Slot 2 refers to the same HashSet. Its iteration order does not follow the add order,
        // and a path added twice would be stored once. Directory forms such as / and /health-ui/
        // are separate entries from their files.
        results[2] = ((Set) results[1]);
        // StaticResourcesRecorder
        results[0] = new StaticResourcesRecorder();
        // staticInit
        ((StaticResourcesRecorder) results[0]).staticInit(((Set) results[2]));
    }
}
