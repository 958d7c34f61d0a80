/*
 * Pairs a DMN evaluation result with its saliencies so both serialize together as one JSON object;
 * the empty constructor allows deserialization into the public fields.
 */
package org.kie.kogito.jitexecutor.dmn.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.kie.kogito.dmn.rest.KogitoDMNResult;
import org.kie.kogito.trusty.service.common.responses.SalienciesResponse;

public class DMNResultWithExplanation {

    @JsonProperty("dmnResult")
    public KogitoDMNResult dmnResult;

    /**
     * Serialized under the JSON name saliencies instead of the field name.
     */
    @JsonProperty("saliencies")
    public SalienciesResponse salienciesResponse;

    public DMNResultWithExplanation() {
    }

    public DMNResultWithExplanation(KogitoDMNResult dmnResult, SalienciesResponse salienciesResponse) {
        this.dmnResult = dmnResult;
        this.salienciesResponse = salienciesResponse;
    }

}
