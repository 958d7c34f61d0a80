package org.kie.kogito.jitexecutor.dmn.api;

import java.util.Collections;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.kie.dmn.api.core.DMNModel;
import org.kie.dmn.openapi.DMNOASGeneratorFactory;
import org.kie.dmn.openapi.model.DMNOASResult;
import org.kie.kogito.jitexecutor.dmn.DMNEvaluator;

/**
 * JSON schema of a DMN model's inputs
 */
@Path("jitdmn/schema")
public class SchemaResource {

    @POST
    @Consumes(MediaType.APPLICATION_XML)
    @Produces(MediaType.APPLICATION_JSON)
    public Response schema(String payload) {
        // The generator describes every type under "definitions" and refers to them as
        // "#/definitions/<name>". The input set's schema, with those definitions beside it, is a
        // standalone schema whose refs resolve.
        DMNModel model = new DMNEvaluator(payload).getModel();
        DMNOASResult oas = DMNOASGeneratorFactory.generator(Collections.singletonList(model)).build();
        ObjectNode definitions = (ObjectNode) oas.getJsonSchemaNode().get("definitions");
        String inputSet = oas.getNamingPolicy().getName(oas.lookupIOSetsByModel(model).getInputSet());
        ObjectNode result = ((ObjectNode) definitions.get(inputSet)).deepCopy();
        result.set("definitions", definitions);
        return Response.ok(result).build();
    }

}
