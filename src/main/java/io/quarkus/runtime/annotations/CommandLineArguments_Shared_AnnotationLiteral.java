package io.quarkus.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared literal for the @CommandLineArguments qualifier.
 */
public class CommandLineArguments_Shared_AnnotationLiteral extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
}
