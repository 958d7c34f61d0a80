package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared literal for the @ConfigProperty qualifier; the constructor takes the members in alphabetical order.
 */
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {
   private final String defaultValue;
   private final String name;

   /**
    * The order is defaultValue, then name. Both are String, so swapping them at a call site
    * compiles and silently swaps the members.
    */
   public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
      this.defaultValue = defaultValue;
      this.name = name;
   }

   public String defaultValue() {
      return this.defaultValue;
   }

   public String name() {
      return this.name;
   }
}
