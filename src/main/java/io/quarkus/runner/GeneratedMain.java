package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Entry point of the runnable jar: hands the arguments to Quarkus, which starts ApplicationImpl.
 */
public class GeneratedMain {
    /**
     * The arguments are passed on as given; ApplicationImpl.doStart stores them in the
     * StartupContext.
     */
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
