/*
 * Exposes a POST endpoint that takes a DMN model as XML text and returns validation messages as
 * JSON. Each request runs the shared validator with schema, model, compilation and decision-table
 * analysis checks. It then converts every message to the REST message type and sends the list
 * back.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.dmn.api.core.DMNMessage;
import org.kie.dmn.core.compiler.DMNProfile;
import org.kie.dmn.core.compiler.profiles.ExtendedDMNProfile;
import org.kie.dmn.validation.DMNValidator;
import org.kie.dmn.validation.DMNValidatorFactory;
import org.kie.kogito.dmn.rest.KogitoDMNMessage;

/**
 * Validation of DMN models
 */
@Path("jitdmn/validate")
public class ValidationResource {
    /**
     * A single validator built with the extended DMN profile is created at class initialization
     * and shared by all requests.
     */
    static final DMNValidator validator = DMNValidatorFactory.newValidator( Arrays.asList( new DMNProfile[]{ new ExtendedDMNProfile() } ));

    @POST
    @Consumes(MediaType.APPLICATION_XML)
    @Produces(MediaType.APPLICATION_JSON)
    public Response validate(String payload) {
        // The whole model is read from the request body string. An empty result list means none of
        // the four requested checks reported anything.
        List<DMNMessage> messages = validator.validate(new StringReader(payload), DMNValidator.Validation.VALIDATE_SCHEMA, DMNValidator.Validation.VALIDATE_MODEL, DMNValidator.Validation.VALIDATE_COMPILATION, DMNValidator.Validation.ANALYZE_DECISION_TABLE);
        List<KogitoDMNMessage> result = messages.stream().map(KogitoDMNMessage::of).collect(Collectors.toList());
        // The status is always 200; validation problems travel inside the list, not in the HTTP
        // status.
        return Response.ok(result).build();
    }

}
