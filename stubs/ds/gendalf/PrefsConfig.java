// Stand-in for Gendalf's PrefsConfig: names the preferences class generated from an interface of keys and defaults.
package ds.gendalf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PrefsConfig {
    String value();
}
