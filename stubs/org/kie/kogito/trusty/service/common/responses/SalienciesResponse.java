// Stand-in written for this project. It replaces the class of this name, which no registry serves,
// with only what the project's code calls and what its JSON answer needs.
package org.kie.kogito.trusty.service.common.responses;

import java.util.List;

/**
 * Saliencies of an explained evaluation: a status and, per decision outcome, each feature's
 * importance score.
 */
public class SalienciesResponse {

    public String status;

    public List<SaliencyResponse> saliencies;

    public SalienciesResponse(String status, List<SaliencyResponse> saliencies) {
        this.status = status;
        this.saliencies = saliencies;
    }

    /**
     * The features' importance scores for one decision outcome.
     */
    public static class SaliencyResponse {

        public String outcomeName;

        public List<FeatureImportance> featureImportance;

        public SaliencyResponse(String outcomeName, List<FeatureImportance> featureImportance) {
            this.outcomeName = outcomeName;
            this.featureImportance = featureImportance;
        }
    }

    public static class FeatureImportance {

        public String featureName;

        public double score;

        public FeatureImportance(String featureName, double score) {
            this.featureName = featureName;
            this.score = score;
        }
    }
}
