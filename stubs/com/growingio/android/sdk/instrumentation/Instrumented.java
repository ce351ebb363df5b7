// Stand-in for the GrowingIO SDK (not served by Maven Central): the marker annotation its build
// plugin puts on instrumented listener methods. It carries no behaviour.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface Instrumented {
}
