package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that starts the ArC container from the registered components and publishes the
 * BeanContainer under "proxykey46".
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        try {
            // ArcRecorder
            results[0] = new ArcRecorder();
            // The container is stored under proxykey44 first, because the next call reads it back
            // from the context.
            context.putValue("proxykey44", ((ArcRecorder) results[0]).getContainer(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
            // List of bean container listeners
            results[1] = new ArrayList();
            // Later tasks read the bean container from proxykey46, so this task must run before
            // them.
            context.putValue("proxykey46", ((ArcRecorder) results[0]).initBeanContainer(((ArcContainer) context.getValue("proxykey44")), ((List) results[1])));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
