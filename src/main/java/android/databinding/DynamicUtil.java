package android.databinding;

/**
 * Helpers the binding classes call on values of bound expressions.
 */
public class DynamicUtil {
    /** A null Boolean counts as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
