/*
 * Runtime-retained annotation for types that carries an int value, 0 when left out, readable by
 * reflection at run time.
 */
package ezy.lite.itemholder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemLayout {

    int value() default 0;
}
