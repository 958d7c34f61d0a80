/*
 * Describes to the ArC container the singleton ObjectMapper bean produced by
 * ObjectMapperProducer.objectMapper. On first request the singleton context calls create. create
 * fetches the declaring producer instance, resolves an Instance<ObjectMapperCustomizer> and the
 * JacksonConfigSupport bean as the method's two arguments, and calls the method. The resulting
 * mapper is then shared by every injection point that resolves to this bean.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * Bean descriptor for the default singleton ObjectMapper produced by ObjectMapperProducer#objectMapper.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Yields the declaring bean's descriptor, which serves both as the reference provider for the
    * producer instance in create and as the result of getDeclaringBean.
    */
   private final Supplier declaringProviderSupplier;
   /**
    * Built in the constructor rather than passed in. It provides the Instance for the producer's
    * first parameter, wrapped so every get returns the same provider.
    */
   private final Supplier injectProviderSupplier1;
   /**
    * Supplies the reference provider for the JacksonConfigSupport argument.
    */
   private final Supplier injectProviderSupplier2;

   public ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // The required type is Instance<ObjectMapperCustomizer> with default qualifiers, so the
         // Instance can reach every default-qualified customizer bean,
         // RegisterSerializersAndDeserializersCustomizer among them.
         Type instanceType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, contextClassLoader), new Type[] {Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, contextClassLoader)});
         // The reflected method objectMapper(Instance, JacksonConfigSupport) and index 0 identify
         // the injection point as that method's first parameter.
         this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class, JacksonConfigSupport.class), 0));
         this.injectProviderSupplier2 = injectProviderSupplier2;
         HashSet typeSet = new HashSet();
         // Listing the ObjectMapper superclasses and interfaces as bean types lets an injection
         // point of ObjectCodec, TreeCodec, Versioned or Serializable also resolve to this mapper.
         typeSet.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, contextClassLoader));
         typeSet.add(Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, contextClassLoader));
         typeSet.add(Class.forName("com.fasterxml.jackson.core.TreeCodec", true, contextClassLoader));
         typeSet.add(Class.forName("com.fasterxml.jackson.core.Versioned", true, contextClassLoader));
         typeSet.add(Class.forName("java.io.Serializable", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "12e59373f975c01d574f286979e4d078f2399bf8";
   }

   public Object get() {
      return this;
   }

   public ObjectMapper create(CreationalContext context) {
      // ObjectMapperProducer_Bean hands out the plain instance (no client proxy), so no unwrapping is needed.
      ObjectMapperProducer declaring = (ObjectMapperProducer)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
      Object provider1 = this.injectProviderSupplier1.get();
      // Both arguments use a child of the given creational context, so dependent objects created
      // for them are tied to this mapper's lifecycle.
      Instance customizers = (Instance)((InjectableReferenceProvider)provider1).get(CreationalContextImpl.child((InjectableReferenceProvider)provider1, context));
      Object provider2 = this.injectProviderSupplier2.get();
      JacksonConfigSupport jacksonConfigSupport = (JacksonConfigSupport)((InjectableReferenceProvider)provider2).get(CreationalContextImpl.child((InjectableReferenceProvider)provider2, context));
      // The producer method's return value becomes the bean instance as is; nothing is applied to
      // it here.
      return declaring.objectMapper(customizers, jacksonConfigSupport);
   }

   public ObjectMapper get(CreationalContext context) {
      return (ObjectMapper)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   /**
    * Being a default bean, it is set aside when the application declares its own ObjectMapper
    * bean.
    */
   public boolean isDefaultBean() {
      return true;
   }

   public Class getBeanClass() {
      return ObjectMapperProducer.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      return other instanceof InjectableBean && "12e59373f975c01d574f286979e4d078f2399bf8".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "12e59373f975c01d574f286979e4d078f2399bf8".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
