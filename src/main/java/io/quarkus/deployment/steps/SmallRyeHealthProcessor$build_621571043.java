/*
 * Registers the SmallRye Health response provider class with a new SmallRyeHealthRecorder. The
 * class is loaded by name through the thread's context class loader, with initialization enabled.
 * Any failure, such as a missing class, goes through rethrow, so the checked exception leaves
 * deploy_0 unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$build_621571043 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        final Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        try {
            // SmallRyeHealthRecorder
            results[0] = new SmallRyeHealthRecorder();
            // registerHealthCheckResponseProvider
            ((SmallRyeHealthRecorder) results[0]).registerHealthCheckResponseProvider((Class) Class.forName("io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) t;
    }
}
