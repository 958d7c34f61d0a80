/*
 * Starts and stops the application in two phases that share one StartupContext. The static
 * initializer sets system properties and the launch mode, loads build-time configuration, and runs
 * the static-init steps in a fixed order. doStart reuses that same context, stores the
 * command-line arguments, and runs the runtime steps, ending with opening the HTTP socket and
 * setting up shutdown. StepTiming reports each step's time when enabled. doStop closes the
 * context, and any startup failure also closes it before rethrowing.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.ConsoleHandler;

/**
 * The application: static init runs the static-init steps, doStart the runtime steps, in the order
 * in which each step reads what an earlier one put into the StartupContext.
 */
public class ApplicationImpl extends Application {
    static Logger LOG;
    /**
     * Created in the static initializer and read by doStart and doStop, so class initialization
     * must finish before either runs. It carries what earlier steps left for later ones.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // Properties are set first, so the java.util.logging manager choice is in place before any
        // logger is created, including the one obtained below.
        setSystemProperties();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted();
        // The call itself does nothing. Invoking a static method forces Config's static
        // initializer, which builds the configuration and fills the build-time roots before any
        // step reads them.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        // Stored in the static field so that doStart continues with whatever the static-init steps
        // recorded.
        STARTUP_CONTEXT = context;
        try {
            StepTiming.configureStart();
            new VertxCoreProcessor$ioThreadDetector_1463825589().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeHealthProcessor$build_621571043().deploy(context);
            StepTiming.printStepTime(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            StepTiming.printStepTime(context);
            new StaticResourcesProcessor$staticInit_1777814589().deploy(context);
            StepTiming.printStepTime(context);
            new JacksonProcessor$pushConfigurationBean290634148().deploy(context);
            StepTiming.printStepTime(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$generateResources_1025303321().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyCommonProcessor$setupResteasyInjection2143006352().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyStandaloneBuildStep$staticInit_210558872().deploy(context);
            StepTiming.printStepTime(context);
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            // A static-init failure is reported to the application-state listener and the partly
            // filled context is closed. The RuntimeException thrown here makes class
            // initialization fail with ExceptionInInitializerError, and later uses of the class
            // then fail as well.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
    }

    private static void setSystemProperties() {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.machineId", "3c:a4:0e:71:5d:96:b2:18");
        System.setProperty("io.netty.allocator.maxOrder", "1");
    }

    protected final void doStart(String[] args) {
        setSystemProperties();
        NativeImageRuntimePropertiesRecorder.doRuntime();
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // The arguments go into the shared context before any runtime step runs, so steps that
        // read them see the real values.
        context.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        // The profile is read once here and used only in the startup message.
        String profile = ProfileManager.getActiveProfile();
        try {
            StepTiming.configureStart();
            // The steps run in the listed order: runtime config setup comes before the Vert.x and
            // HTTP steps, and the socket opens only after the router is initialized and finalized.
            new HttpSecurityProcessor$initBasicAuth583370107().deploy(context);
            StepTiming.printStepTime(context);
            new RuntimeConfigSetup().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$build_956362597().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$cors_1956812358().deploy(context);
            StepTiming.printStepTime(context);
            new ThreadPoolSetup$createExecutor_168269452().deploy(context);
            StepTiming.printStepTime(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit1765975849().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$bodyHandler1204734842().deploy(context);
            StepTiming.printStepTime(context);
            new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
            StepTiming.printStepTime(context);
            new StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyStandaloneBuildStep$boot1173861480().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
            StepTiming.printStepTime(context);
            new LifecycleEventsBuildStep$startupEvent_858218658().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$openSocket_2064782366().deploy(context);
            StepTiming.printStepTime(context);
            new ShutdownListenerBuildStep$setupShutdown24485890().deploy(context);
            StepTiming.printStepTime(context);
            // Printed only after every step, including opening the socket, has completed without
            // throwing.
            Timing.printStartupTime(getName(), "1.0-SNAPSHOT", "1.11.5.Final", "cdi, resteasy, resteasy-jackson, smallrye-health", profile, false);
        } catch (Throwable t) {
            // Without installed handlers the queued records, the failure among them, would never print
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closing releases what the completed steps stored in the context before the wrapped
            // failure reaches the caller.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    protected final void doStop() {
        // Closes the context shared by both startup phases, releasing what the steps stored in it.
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        return "jitexecutor-dmn";
    }
}
