package org.kie.kogito.jitexecutor.dmn.requests;

import java.util.Map;

/**
 * JSON request body: the model XML under "model" and the input context under "context".
 */
public class JITDMNPayload {

    public String model;

    public Map<String, Object> context;

}
