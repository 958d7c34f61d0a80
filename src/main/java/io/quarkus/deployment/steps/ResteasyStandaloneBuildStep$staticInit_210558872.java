/*
 * Assembles a QuarkusResteasyDeployment during static init and hands it to
 * ResteasyStandaloneRecorder.staticInit with root path "/". Nineteen collections are created
 * first. Only two of them get entries: the scanned resource class names and the provider class
 * names, both as plain strings. The rest stay empty. The Assignments block then sets every
 * collection and a set of scalar options on the deployment. A new recorder is created only after
 * that, so staticInit receives a deployment whose setters have all run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // 41 slots: slot 0 holds the recorder and slots 39 and 40 the deployment. Each collection
        // uses two slots, the odd one where it is created and filled and the even one it is read
        // back from in the Assignments block (1 and 2, 3 and 4, up to 37 and 38).
        final Object[] results = new Object[41];
        deploy_0(context, results);
    }

    /**
     * Order matters: every collection is built before the Assignments block reads its even slot,
     * and staticInit is called last, on the completed deployment.
     */
    public void deploy_0(final StartupContext context, final Object[] results) {
        // QuarkusResteasyDeployment
        results[39] = new QuarkusResteasyDeployment();
        // Language extensions map; nothing is put into it, so the deployment receives an empty
        // map.
        results[1] = new HashMap();
        // Map languageExtensions
        results[2] = ((Map) results[1]);
        // Resource classes list; left empty, since the three resource names go into the scanned
        // list below.
        results[3] = new ArrayList();
        // List resourceClasses
        results[4] = ((List) results[3]);
        results[5] = new HashMap();
        // Map constructedDefaultContextObjectsAssignment
        results[6] = ((Map) results[5]);
        results[7] = new HashMap();
        // Map defaultContextObjectsAssignment
        results[8] = ((Map) results[7]);
        results[9] = new ArrayList();
        // List resourceFactories
        results[10] = ((List) results[9]);
        // Three resource class names are added as strings, not as Class objects, and become the
        // deployment's scanned resource classes.
        results[11] = new ArrayList();
        // List scannedResourceClasses
        ((List) results[11]).add("org.kie.kogito.jitexecutor.dmn.api.JITDMNResource");
        ((List) results[11]).add("org.kie.kogito.jitexecutor.dmn.api.SchemaResource");
        ((List) results[11]).add("org.kie.kogito.jitexecutor.dmn.api.ValidationResource");
        // Slot 12 is the same list instance, not a copy, so it carries the three names to
        // setScannedResourceClasses.
        results[12] = ((List) results[11]);
        results[13] = new ArrayList();
        // List actualResourceClasses
        results[14] = ((List) results[13]);
        results[15] = new ArrayList();
        // List jndiResources
        results[16] = ((List) results[15]);
        results[17] = new HashMap();
        // Map scannedResourceClassesWithBuilder
        results[18] = ((Map) results[17]);
        // Provider class names are kept in add order by ArrayList. They include Jackson and JAXB
        // providers, JSON object and array readers and writers, content-encoding and cache-control
        // features, and several exception mappers.
        results[19] = new ArrayList();
        // List providerClasses
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.XmlJAXBContextFinder");
        ((List) results[19]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.SourceProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.JAXBXmlRootElementProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((List) results[19]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.JAXBElementProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.JAXBXmlTypeProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.JAXBXmlSeeAlsoProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.MapProvider");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jaxb.CollectionProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Slot 20 refers to the filled provider list passed to setProviderClasses.
        results[20] = ((List) results[19]);
        results[21] = new ArrayList();
        // List resources
        results[22] = ((List) results[21]);
        results[23] = new ArrayList();
        // List jndiComponentResources
        results[24] = ((List) results[23]);
        results[25] = new HashMap();
        // Map mediaTypeMappingsAssignment
        results[26] = ((Map) results[25]);
        results[27] = new ArrayList();
        // List unwrappedExceptionsAssignment
        results[28] = ((List) results[27]);
        results[29] = new ArrayList();
        // List actualProviderClasses
        results[30] = ((List) results[29]);
        results[31] = new ArrayList();
        // List scannedProviderClasses
        results[32] = ((List) results[31]);
        results[33] = new ArrayList();
        // List scannedJndiComponentResourcesAssignment
        results[34] = ((List) results[33]);
        // TreeMap rather than HashMap, so any properties would iterate in sorted key order; it
        // stays empty here.
        results[35] = new TreeMap();
        // Map propertiesAssignment
        results[36] = ((Map) results[35]);
        // The providers list stays empty; providers are named only by class in the providerClasses
        // list.
        results[37] = new ArrayList();
        // List providers
        results[38] = ((List) results[37]);
        // Assignments
        ((QuarkusResteasyDeployment) results[39])
                .setLanguageExtensions(((Map) results[2]));
        ((QuarkusResteasyDeployment) results[39])
                .setResourceClasses(((List) results[4]));
        ((QuarkusResteasyDeployment) results[39])
                .setConstructedDefaultContextObjects(((Map) results[6]));
        ((QuarkusResteasyDeployment) results[39])
                .setWiderRequestMatching(false);
        ((QuarkusResteasyDeployment) results[39])
                .setDefaultContextObjects(((Map) results[8]));
        ((QuarkusResteasyDeployment) results[39])
                .setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) results[39])
                .setRegisterBuiltin(false);
        ((QuarkusResteasyDeployment) results[39])
                .setResourceFactories(((List) results[10]));
        ((QuarkusResteasyDeployment) results[39])
                .setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) results[39])
                .setScannedResourceClasses(((List) results[12]));
        ((QuarkusResteasyDeployment) results[39])
                .setActualResourceClasses(((List) results[14]));
        ((QuarkusResteasyDeployment) results[39])
                .setJndiResources(((List) results[16]));
        ((QuarkusResteasyDeployment) results[39])
                .setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) results[39])
                .setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) results[39])
                .setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) results[39])
                .setScannedResourceClassesWithBuilder(((Map) results[18]));
        ((QuarkusResteasyDeployment) results[39])
                .setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) results[39])
                .setAddCharset(true);
        ((QuarkusResteasyDeployment) results[39])
                .setProviderClasses(((List) results[20]));
        ((QuarkusResteasyDeployment) results[39])
                .setInjectorFactoryClass(
                        "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((QuarkusResteasyDeployment) results[39])
                .setResources(((List) results[22]));
        ((QuarkusResteasyDeployment) results[39])
                .setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) results[39])
                .setJndiComponentResources(((List) results[24]));
        ((QuarkusResteasyDeployment) results[39])
                .setMediaTypeMappings(((Map) results[26]));
        ((QuarkusResteasyDeployment) results[39])
                .setUnwrappedExceptions(((List) results[28]));
        ((QuarkusResteasyDeployment) results[39])
                .setActualProviderClasses(((List) results[30]));
        ((QuarkusResteasyDeployment) results[39])
                .setScannedProviderClasses(((List) results[32]));
        ((QuarkusResteasyDeployment) results[39])
                .setScannedJndiComponentResources(((List) results[34]));
        ((QuarkusResteasyDeployment) results[39])
                .setSecurityEnabled(false);
        ((QuarkusResteasyDeployment) results[39])
                .setProperties(((Map) results[36]));
        ((QuarkusResteasyDeployment) results[39])
                .setProviders(((List) results[38]));
        // Slot 40 refers to the configured deployment, which staticInit receives cast to
        // ResteasyDeployment. The async job settings are stored: pool size 100, max results 100,
        // max wait 300000 and base path /asynch/jobs. setAsyncJobServiceEnabled(false) switches
        // that service off. registerBuiltin is false, so RESTEasy's built-in provider registration
        // is off and the providers come from the providerClasses list.
        results[40] = ((QuarkusResteasyDeployment) results[39]);
        // ResteasyStandaloneRecorder
        results[0] = new ResteasyStandaloneRecorder();
        // staticInit
        ((ResteasyStandaloneRecorder) results[0]).staticInit(
                ((ResteasyDeployment) results[40]), "/");
    }
}
