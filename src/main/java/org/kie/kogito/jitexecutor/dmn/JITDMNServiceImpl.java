/*
 * Serves DMN evaluation requests by compiling the given model XML into a new DMNEvaluator on each
 * call, and for explained evaluations runs LIME over that evaluator. The explained path evaluates
 * once and turns the model inputs found in the context into features. It pairs them with the real
 * outputs as the reference prediction and lets LIME call back into the evaluator's predictAsync
 * for perturbed samples. Two injected settings size that work: the sample count and the
 * perturbation count.
 */
package org.kie.kogito.jitexecutor.dmn;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.dmn.api.core.ast.InputDataNode;
import org.kie.kogito.dmn.rest.KogitoDMNResult;
import org.kie.kogito.explainability.local.lime.LimeConfig;
import org.kie.kogito.explainability.local.lime.LimeExplainer;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureFactory;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PerturbationContext;
import org.kie.kogito.explainability.model.Saliency;
import org.kie.kogito.jitexecutor.dmn.responses.DMNResultWithExplanation;
import org.kie.kogito.trusty.service.common.responses.SalienciesResponse;
import org.kie.kogito.trusty.service.common.responses.SalienciesResponse.SaliencyResponse;

@ApplicationScoped
public class JITDMNServiceImpl implements JITDMNService {

    /**
     * Passed to LimeConfig.withSamples; the container fills it from config, or with 300 when the
     * key is not set.
     */
    @Inject
    @ConfigProperty(name = "jitdmn.explain.samples", defaultValue = "300")
    int explainabilitySamples;

    /**
     * Passed, with a SecureRandom, to the PerturbationContext that LIME uses when building its
     * samples.
     */
    @Inject
    @ConfigProperty(name = "jitdmn.explain.perturbations", defaultValue = "1")
    int explainabilityPerturbations;

    @Override
    public KogitoDMNResult evaluateModel(String modelXML, Map<String, Object> context) {
        // No compiled model is kept between calls, so each request pays for compiling its XML.
        return new DMNEvaluator(modelXML).evaluate(context);
    }

    /**
     * LIME perturbs the model's number, boolean and string inputs found in the context and scores,
     * for each decision, how much each of them weighs on its result.
     */
    @Override
    public DMNResultWithExplanation evaluateModelAndExplain(String modelXML, Map<String, Object> context) {
        DMNEvaluator evaluator = new DMNEvaluator(modelXML);
        // Set before evaluating so every LIME sample starts from the full request context, keeping
        // inputs that are not features, such as nested structures or nulls.
        evaluator.baseContext = context;
        KogitoDMNResult result = evaluator.evaluate(context);
        List<Feature> features = new ArrayList<>();
        // Only inputs whose value is a Number, Boolean or String become features; for example
        // {age: 30, married: true, birth: null} yields two features, and a model input absent from
        // the context is skipped as well.
        for (InputDataNode input : evaluator.getModel().getInputs()) {
            String name = input.getName();
            Object value = context.get(name);
            if (value instanceof Number) {
                features.add(FeatureFactory.newNumericalFeature(name, (Number) value));
            } else if (value instanceof Boolean) {
                features.add(FeatureFactory.newBooleanFeature(name, (Boolean) value));
            } else if (value instanceof String) {
                features.add(FeatureFactory.newTextFeature(name, (String) value));
            }
        }
        // The prediction pairs the features with the outputs of the real evaluation, so LIME
        // explains the very result returned to the caller.
        Prediction prediction = new Prediction(new PredictionInput(features), DMNEvaluator.toPredictionOutput(result));
        LimeConfig config = new LimeConfig()
                .withSamples(explainabilitySamples)
                .withPerturbationContext(new PerturbationContext(new SecureRandom(), explainabilityPerturbations));
        Map<String, Saliency> saliencies;
        try {
            // Blocks until the explanation completes; an interruption or a failure inside the
            // explainer becomes an IllegalStateException.
            saliencies = new LimeExplainer(config).explainAsync(prediction, evaluator).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("Explanation failed", e);
        }
        List<SaliencyResponse> outcomes = new ArrayList<>();
        // Each saliency is keyed by outcome name and becomes one response listing every feature's
        // name with its importance score.
        saliencies.forEach((outcome, saliency) -> outcomes.add(new SaliencyResponse(outcome, saliency.getPerFeatureImportance().stream()
                .map(importance -> new SalienciesResponse.FeatureImportance(importance.getFeature().getName(), importance.getScore()))
                .collect(Collectors.toList()))));
        // The status is always SUCCEEDED here, since any failure has already thrown before this
        // point.
        return new DMNResultWithExplanation(result, new SalienciesResponse("SUCCEEDED", outcomes));
    }
}
