package org.kie.kogito.jitexecutor.dmn;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.drools.core.io.impl.ReaderResource;
import org.kie.api.io.ResourceType;
import org.kie.dmn.api.core.DMNContext;
import org.kie.dmn.api.core.DMNDecisionResult;
import org.kie.dmn.api.core.DMNModel;
import org.kie.dmn.api.core.DMNRuntime;
import org.kie.dmn.core.internal.utils.DMNRuntimeBuilder;
import org.kie.dmn.core.internal.utils.DynamicDMNContextBuilder;
import org.kie.kogito.dmn.rest.KogitoDMNResult;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Type;
import org.kie.kogito.explainability.model.Value;

/**
 * One DMN model, compiled from its XML text. It evaluates the model on a context and, as LIME's
 * PredictionProvider, on the features of each prediction input over the base context.
 */
public class DMNEvaluator implements PredictionProvider {

    final DMNRuntime runtime;
    final DMNModel model;
    /** The request's context: each LIME sample starts from it, so inputs that are no features stay. */
    Map<String, Object> baseContext = Collections.emptyMap();

    public DMNEvaluator(String modelXML) {
        runtime = DMNRuntimeBuilder.fromDefaults()
                .buildConfiguration()
                .fromResources(Collections.singletonList(new ReaderResource(new StringReader(modelXML), ResourceType.DMN)))
                .getOrElseThrow(IllegalStateException::new);
        // Only the first model is used. Build errors throw IllegalStateException above, and an XML
        // text with no model makes get(0) throw.
        model = runtime.getModels().get(0);
    }

    public DMNModel getModel() {
        return model;
    }

    public KogitoDMNResult evaluate(Map<String, Object> context) {
        // JSON carries no dates or times: each value is converted to its input's type
        DMNContext dmnContext = new DynamicDMNContextBuilder(runtime.newContext(), model).populateContextWith(context);
        return new KogitoDMNResult(model.getNamespace(), model.getName(), runtime.evaluateAll(model, dmnContext));
    }

    @Override
    public CompletableFuture<List<PredictionOutput>> predictAsync(List<PredictionInput> inputs) {
        List<PredictionOutput> outputs = new ArrayList<>();
        for (PredictionInput input : inputs) {
            // A fresh copy per input: features overwrite base values by name, and baseContext
            // itself is never modified.
            Map<String, Object> context = new HashMap<>(baseContext);
            for (Feature feature : input.getFeatures()) {
                // Feature names are the model's input names, so each perturbed value replaces the
                // request's value for that input.
                context.put(feature.getName(), feature.getValue().getUnderlyingObject());
            }
            // Each input costs one full model evaluation.
            outputs.add(toPredictionOutput(evaluate(context)));
        }
        // Evaluation runs on the caller's thread; the future is already complete when it is
        // returned.
        return CompletableFuture.completedFuture(outputs);
    }

    /**
     * The decisions' results as outputs: numbers, booleans and strings keep their type, anything
     * else is left undefined.
     */
    static PredictionOutput toPredictionOutput(KogitoDMNResult result) {
        List<Output> outputs = new ArrayList<>();
        for (DMNDecisionResult decision : result.getDecisionResults()) {
            Object value = decision.getResult();
            Type type = Type.UNDEFINED;
            if (value instanceof Number) {
                // Every number becomes a double, e.g. an Integer 3 becomes 3.0.
                value = ((Number) value).doubleValue();
                type = Type.NUMBER;
            } else if (value instanceof Boolean) {
                type = Type.BOOLEAN;
            } else if (value instanceof String) {
                type = Type.TEXT;
            }
            // A null result or a value of another type goes out as UNDEFINED. Every output gets a
            // fixed score of 1.
            outputs.add(new Output(decision.getDecisionName(), type, new Value(value), 1d));
        }
        return new PredictionOutput(outputs);
    }
}
