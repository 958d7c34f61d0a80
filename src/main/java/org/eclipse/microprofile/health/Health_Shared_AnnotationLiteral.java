package org.eclipse.microprofile.health;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for the @Health qualifier, which the library does not provide.
 */
public class Health_Shared_AnnotationLiteral extends AnnotationLiteral<Health> implements Health {
}
