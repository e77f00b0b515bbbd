/*
 * Single-method contract that checks a raw Set and reports the result as a boolean.
 */
package com.oppo.mobad.store;

import java.util.Set;

/**
 * Package: com.oppo.mobad.store
 * Description：有效性检查接口
 */
public interface ValidityChecker {
    boolean validate(final Set set);
}
