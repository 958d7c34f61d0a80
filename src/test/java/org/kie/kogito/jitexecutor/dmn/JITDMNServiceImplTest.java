package org.kie.kogito.jitexecutor.dmn;

import io.quarkus.arc.Arc;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JITDMNServiceImplTest {

    @Test
    void explainSettingsComeFromConfiguration() {
        TestService.start();
        JITDMNServiceImpl service = (JITDMNServiceImpl) Arc.container().instance(JITDMNService.class).get();
        // Surefire sets jitdmn.explain.samples; jitdmn.explain.perturbations keeps LimeConfig's default
        assertEquals(100, service.explainabilitySamples);
        assertEquals(1, service.explainabilityPerturbations);
    }
}
