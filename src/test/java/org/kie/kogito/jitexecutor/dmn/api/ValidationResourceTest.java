package org.kie.kogito.jitexecutor.dmn.api;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jitexecutor.dmn.TestService.post;
import static org.kie.kogito.jitexecutor.dmn.TestService.resource;

class ValidationResourceTest {

    static JsonNode validate(String model) throws Exception {
        HttpResponse<String> response = post("/jitdmn/validate", "application/xml", model);
        assertEquals(200, response.statusCode());
        return new ObjectMapper().readTree(response.body());
    }

    @Test
    void soundModelHasNoMessages() throws Exception {
        assertEquals(0, validate(resource("structured.dmn")).size());
    }

    @Test
    void overlappingRulesAreReported() throws Exception {
        String overlapping = resource("greeting.dmn").replace("[18..65)", "[10..65)");
        assertTrue(validate(overlapping).findValuesAsText("messageType").contains("DECISION_TABLE_OVERLAP_HITPOLICY_UNIQUE"));
    }

    @Test
    void textThatIsNotDmnGivesMessages() throws Exception {
        JsonNode messages = validate("not a model");
        assertEquals("ERROR", messages.get(0).get("severity").asText());
    }
}
