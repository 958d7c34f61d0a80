package org.kie.kogito.jitexecutor.dmn.api;

import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jitexecutor.dmn.TestService.post;
import static org.kie.kogito.jitexecutor.dmn.TestService.resource;

class JITDMNResourceTest {

    static final ObjectMapper MAPPER = new ObjectMapper();

    static JsonNode call(String path, String model, Map<String, Object> context) throws Exception {
        Map<String, Object> payload = new HashMap<>();
        payload.put("model", resource(model));
        payload.put("context", context);
        HttpResponse<String> response = post(path, "application/json", MAPPER.writeValueAsString(payload));
        assertEquals(200, response.statusCode());
        return MAPPER.readTree(response.body());
    }

    @Test
    void evaluatesEveryDecision() throws Exception {
        Map<String, Object> context = new HashMap<>();
        context.put("name", "Ann");
        context.put("age", 40);
        JsonNode decisions = call("/jitdmn", "greeting.dmn", context).get("decisionResults");
        assertEquals("Hello Ann", decisions.get(0).get("result").asText());
        assertEquals("adult", decisions.get(1).get("result").asText());

        context.remove("age");
        JsonNode result = call("/jitdmn", "greeting.dmn", context);
        JsonNode ageGroup = result.get("decisionResults").get(1);
        assertEquals("SKIPPED", ageGroup.get("evaluationStatus").asText());
        assertEquals("REQ_NOT_FOUND", ageGroup.get("messages").get(0).get("messageType").asText());
        assertEquals("ERROR", result.get("messages").get(0).get("severity").asText());
    }

    @Test
    void explainsEveryDecisionByEveryInput() throws Exception {
        Map<String, Object> context = new HashMap<>();
        context.put("name", "Ann");
        context.put("age", 40);
        JsonNode answer = call("/jitdmn/explain", "greeting.dmn", context);
        assertEquals("adult", answer.get("dmnResult").get("decisionResults").get(1).get("result").asText());
        JsonNode saliencies = answer.get("saliencies").get("saliencies");
        assertEquals(2, saliencies.size());
        for (JsonNode outcome : saliencies) {
            assertEquals(2, outcome.get("featureImportance").size());
            assertEquals(2, outcome.get("featureImportance").findValues("score").size());
        }
    }

    static Map<String, Object> renewalContext() {
        Map<String, Object> context = new HashMap<>();
        context.put("member", true);
        context.put("since", "2020-07-31");
        context.put("address", Map.of("street", "Main"));
        return context;
    }

    @Test
    void dateInputsTakeTheirTypeFromTheModel() throws Exception {
        JsonNode renewal = call("/jitdmn", "renewal.dmn", renewalContext()).get("decisionResults").get(0);
        assertEquals("Renewal", renewal.get("decisionName").asText());
        assertEquals("[2021,7,31]", renewal.get("result").toString());
    }

    @Test
    void explainKeepsTheInputsThatAreNotFeatures() throws Exception {
        JsonNode saliencies = call("/jitdmn/explain", "renewal.dmn", renewalContext()).get("saliencies").get("saliencies");
        double memberOnDiscount = 0;
        for (JsonNode outcome : saliencies) {
            if (outcome.get("outcomeName").asText().equals("Discount")) {
                memberOnDiscount = outcome.get("featureImportance").get(0).get("score").asDouble();
            }
        }
        // member decides Discount only while each sample keeps the address, which is no feature
        assertTrue(memberOnDiscount > 0);
    }
}
