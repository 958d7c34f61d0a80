package org.kie.kogito.jitexecutor.dmn;

import java.util.Map;

import org.kie.kogito.dmn.rest.KogitoDMNResult;
import org.kie.kogito.jitexecutor.dmn.responses.DMNResultWithExplanation;

/**
 * Evaluates a DMN model given as XML text on an input context.
 */
public interface JITDMNService {

    /**
     * Evaluates every decision of the given model on the context and returns the whole result.
     */
    KogitoDMNResult evaluateModel(String modelXML, Map<String, Object> context);

    /**
     * Evaluates the model and explains, per decision, how much each input weighed on it.
     */
    DMNResultWithExplanation evaluateModelAndExplain(String modelXML, Map<String, Object> context);
}
