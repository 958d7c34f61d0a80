/*
 * Stands in for CurrentVertxRequest at injection points. Each method fetches the instance bound to
 * the currently active request context through ClientProxies.getDelegate and forwards the call to
 * it, so one proxy object serves all requests. Extending the class lets the proxy be assigned
 * wherever a CurrentVertxRequest is expected.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for CurrentVertxRequest that forwards each call to the instance of the active request context.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
   private final CurrentVertxRequest_Bean bean;

   public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
      this.bean = bean;
   }

   private CurrentVertxRequest arc$delegate() {
      // Looked up on every call rather than cached, because the instance differs from one request
      // to the next.
      return (CurrentVertxRequest)ClientProxies.getDelegate(this.bean);
   }

   public Object arc_contextualInstance() {
      // Exposes the real per-request instance behind the proxy to the container.
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   // While bean is null the superclass constructor is still running, so calls stay on this object.
   public RoutingContext getCurrent() {
      return this.bean != null ? arc$delegate().getCurrent() : super.getCurrent();
   }

   public CurrentVertxRequest setCurrent(RoutingContext current) {
      return this.bean != null ? arc$delegate().setCurrent(current) : super.setCurrent(current);
   }

   public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
      return this.bean != null ? arc$delegate().setCurrent(current, otherHttpContextObject) : super.setCurrent(current, otherHttpContextObject);
   }

   public Object getOtherHttpContextObject() {
      return this.bean != null ? arc$delegate().getOtherHttpContextObject() : super.getOtherHttpContextObject();
   }

   public void setOtherHttpContextObject(Object otherHttpContextObject) {
      if (this.bean != null) {
         arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
      } else {
         super.setOtherHttpContextObject(otherHttpContextObject);
      }
   }

   public String toString() {
      // toString also forwards, so the text describes the current request's instance rather than
      // the proxy.
      return this.bean != null ? arc$delegate().toString() : super.toString();
   }
}
