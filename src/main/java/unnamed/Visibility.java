/*
 * Declares an annotation whose level defaults to PRIVATE; it is kept in class files but not at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Visibility {
    int PRIVATE = 2;
    int PACKAGE = 3;
    int PROTECTED = 4;
    int NONE = 5;

    int level() default PRIVATE;
}
