/*
 * Stand-in for IBM's RAS trace annotation (com.ibm.ws.ras.annotation), which cannot be had:
 * it only marks a type as already instrumented for trace and carries no behaviour.
 */
package com.ibm.ws.ras.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AlreadyInstrumented {
}
