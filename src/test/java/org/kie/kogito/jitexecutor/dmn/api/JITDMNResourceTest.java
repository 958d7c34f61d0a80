package org.kie.kogito.jitexecutor.dmn.api;

import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.jitexecutor.dmn.TestService.post;
import static org.kie.kogito.jitexecutor.dmn.TestService.resource;

class JITDMNResourceTest {

    static final ObjectMapper MAPPER = new ObjectMapper();

    static JsonNode call(String path, Map<String, Object> context) throws Exception {
        Map<String, Object> payload = new HashMap<>();
        payload.put("model", resource("greeting.dmn"));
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
        JsonNode decisions = call("/jitdmn", context).get("decisionResults");
        assertEquals("Hello Ann", decisions.get(0).get("result").asText());
        assertEquals("adult", decisions.get(1).get("result").asText());

        context.remove("age");
        JsonNode result = call("/jitdmn", context);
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
        JsonNode answer = call("/jitdmn/explain", context);
        assertEquals("adult", answer.get("dmnResult").get("decisionResults").get(1).get("result").asText());
        JsonNode saliencies = answer.get("saliencies").get("saliencies");
        assertEquals(2, saliencies.size());
        for (JsonNode outcome : saliencies) {
            assertEquals(2, outcome.get("featureImportance").size());
            assertEquals(2, outcome.get("featureImportance").findValues("score").size());
        }
    }
}
