package io.quarkus.runner;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jitexecutor.dmn.TestService.get;
import static org.kie.kogito.jitexecutor.dmn.TestService.request;
import static org.kie.kogito.jitexecutor.dmn.TestService.send;

class ApplicationImplTest {

    @Test
    void healthIsUp() {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/group", "/q/health/well" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().replace(" ", "").contains("\"status\":\"UP\""), path);
        }
        HttpResponse<String> redirect = get("/health");
        assertEquals(301, redirect.statusCode());
        assertEquals("/q/health", redirect.headers().firstValue("location").orElse(null));
    }

    @Test
    void pagesAreServed() {
        assertTrue(get("/").body().contains("bundle.js"));
        assertTrue(get("/bundle.js").body().contains("jitdmn"));
        HttpResponse<String> healthUi = get("/health-ui/");
        assertEquals(200, healthUi.statusCode());
        assertTrue(healthUi.body().contains("healthui.js"));
    }

    @Test
    void corsPreflightIsAnswered() {
        // Surefire sets quarkus.http.cors=true
        HttpResponse<String> response = send(request("/jitdmn").method("OPTIONS", java.net.http.HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org").header("Access-Control-Request-Method", "POST"));
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }
}
