/*
 * Creates the Vert.x core and publishes it, along with its event loop suppliers, for later tasks.
 * configureVertx receives the VertxConfiguration, LaunchMode.NORMAL, the ShutdownContext and an
 * empty list. Its result is stored under proxykey19, then mainSupplier and bossSupplier go under
 * proxykey30 and proxykey31, which the runtime supplier-bean step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");

        final Object[] results = new Object[4];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // VertxConfiguration config
        results[1] = Config.VertxConfiguration;
        // Empty list passed to configureVertx
        results[2] = new ArrayList();
        // Slot 3 refers to the same empty list; nothing is added before configureVertx receives
        // it.
        results[3] = ((List) results[2]);
        // VertxCoreRecorder core
        results[0] = new VertxCoreRecorder();
        final Object vertx = ((VertxCoreRecorder) results[0]).configureVertx(((VertxConfiguration) results[1]),
                LaunchMode.NORMAL,
                ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((List) results[3]));
        context.putValue("proxykey19", vertx);
        // Both suppliers come from the same recorder instance that ran configureVertx, and are
        // requested after it.
        final Object mainSupplier = ((VertxCoreRecorder) results[0]).mainSupplier();
        context.putValue("proxykey30", mainSupplier);
        final Object bossSupplier = ((VertxCoreRecorder) results[0]).bossSupplier();
        context.putValue("proxykey31", bossSupplier);
    }
}
