/*
 * Easy-ES mapper giving index operations on User documents.
 */
package org.bralarex.business.esmapper;

import org.bralarex.business.model.User;
import org.dromara.easyes.core.kernel.BaseEsMapper;

public interface UserEsMapper extends BaseEsMapper<User> {
}
