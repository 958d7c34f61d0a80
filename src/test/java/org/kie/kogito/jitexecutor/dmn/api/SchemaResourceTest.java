package org.kie.kogito.jitexecutor.dmn.api;

import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.jitexecutor.dmn.TestService.post;
import static org.kie.kogito.jitexecutor.dmn.TestService.resource;

class SchemaResourceTest {

    @Test
    void describesTheInputs() throws Exception {
        HttpResponse<String> response = post("/jitdmn/schema", "application/xml", resource("structured.dmn"));
        assertEquals(200, response.statusCode());
        JsonNode schema = new ObjectMapper().readTree(response.body());
        JsonNode properties = schema.get("properties");
        assertEquals("string", properties.get("name").get("type").asText());
        assertEquals("number", properties.get("age").get("type").asText());
        String ref = properties.get("address").get("$ref").asText();
        JsonNode address = schema.at(ref.substring(1));
        assertEquals("object", address.get("type").asText());
        assertEquals("string", address.get("properties").get("street").get("type").asText());
    }
}
