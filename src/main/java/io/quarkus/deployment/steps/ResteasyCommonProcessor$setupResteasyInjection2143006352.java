/*
 * Gives RESTEasy injection the bean container stored under "proxykey46" and a list with one
 * `ClientProxyUnwrapper`. It depends on the `ArcProcessor` task having stored that key earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that hands the bean container from "proxykey46" to RESTEasy's QuarkusInjectorFactory.
 */
public class ResteasyCommonProcessor$setupResteasyInjection2143006352 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        final Object[] results = new Object[2];
        deploy_0(context, results);
    }

    /**
     * The unwrapper list is built first in slot 1. The recorder in slot 0 then receives it
     * together with the container fetched from the context.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // List of property unwrappers
        results[1] = new ArrayList();
        ((List) results[1]).add(new ClientProxyUnwrapper());
        // ResteasyInjectorFactoryRecorder
        results[0] = new ResteasyInjectorFactoryRecorder();
        ((ResteasyInjectorFactoryRecorder) results[0]).setup(((BeanContainer) context.getValue("proxykey46")), ((List) results[1]));
    }
}
