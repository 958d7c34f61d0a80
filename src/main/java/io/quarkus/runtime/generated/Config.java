package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Holds the configuration roots that the startup steps read. Build-time roots are filled in static
 * init, run-time roots by readConfig; both from SmallRye config: application.properties, .env,
 * environment and system properties, over Quarkus' defaults.
 */
public class Config {
    /**
     * Build-time roots are final: they are set once in the static block and never reread.
     */
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LiveReloadConfig LiveReloadConfig;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    /**
     * Run-time roots are volatile, because readConfig replaces them and other threads must see the
     * new objects.
     */
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile LogConfig LogConfig;

    static {
        ProfileManager.setRuntimeDefaultProfile("prod");
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true);
        // quarkus.http.host defaults to 0.0.0.0 in prod, localhost in dev and test
        builder.withSources(new HttpHostConfigSource(Integer.MIN_VALUE));
        // The built config is installed before any root is filled, because ConfigInstantiator
        // reads from it.
        QuarkusConfigFactory.setConfig(builder.build());
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
            // no config was installed yet
        }
        // These two roots live under other prefixes than ConfigInstantiator derives, so they keep their defaults.
        HttpBuildTimeConfig = new HttpBuildTimeConfig();
        ConfigInstantiator.handleObject(HttpBuildTimeConfig);
        LogBuildTimeConfig = new LogBuildTimeConfig();
        ConfigInstantiator.handleObject(LogBuildTimeConfig);
        LiveReloadConfig = new LiveReloadConfig();
        ConfigInstantiator.handleObject(LiveReloadConfig);
    }

    /**
     * This method is empty on purpose: calling it only triggers the static block above, and only
     * once per class loader.
     */
    public static void ensureInitialized() {
    }

    /**
     * Each call creates fresh run-time roots from the current config. Objects fetched earlier keep
     * their old values.
     */
    public static void readConfig() {
        HttpConfiguration_2 = new HttpConfiguration();
        ConfigInstantiator.handleObject(HttpConfiguration_2);
        VertxConfiguration = new VertxConfiguration();
        ConfigInstantiator.handleObject(VertxConfiguration);
        ShutdownConfig = new ShutdownConfig();
        ConfigInstantiator.handleObject(ShutdownConfig);
        ThreadPoolConfig = new ThreadPoolConfig();
        ConfigInstantiator.handleObject(ThreadPoolConfig);
        LogConfig = new LogConfig();
        ConfigInstantiator.handleObject(LogConfig);
    }
}
