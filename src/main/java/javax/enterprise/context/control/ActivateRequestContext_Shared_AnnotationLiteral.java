package javax.enterprise.context.control;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for the @ActivateRequestContext interceptor binding.
 */
public class ActivateRequestContext_Shared_AnnotationLiteral extends AnnotationLiteral<ActivateRequestContext> implements ActivateRequestContext {
}
